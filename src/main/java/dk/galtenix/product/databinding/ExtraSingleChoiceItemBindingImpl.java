/*
 * Maps the single-choice extra row's views by id into the base fields and keeps its root
 * ConstraintLayout. With no variables or expressions, the dirty flag only marks that a first
 * rebind is pending. executeBindings clears that mark without writing to any view.
 */
package dk.galtenix.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public class ExtraSingleChoiceItemBindingImpl extends ExtraSingleChoiceItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;        
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.extra_price, 3);
        // The slots follow these puts: 1 is button, 2 is name, 3 is extra_price and 4 is divider.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ExtraSingleChoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 holds the root plus the four ids above. Every index put in sViewsWithIds must be
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExtraSingleChoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order is button, divider, extraPrice, name, which gives the slot
        // order 1, 4, 3, 2.
        super(bindingComponent, root, 0
                        , (RadioButton) bindings[1]
                        , (View) bindings[4]
                        , (TextView) bindings[3]
                        , (TextView) bindings[2]
                        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, so hasPendingBindings is true until executeBindings
        // resets the flag to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
