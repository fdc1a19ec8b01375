/*
 * Maps the multi-choice extra row's views by id into the base fields and keeps the root
 * ConstraintLayout. There are no variables or expressions, so the dirty-flag cycle only records
 * that a first rebind is due. executeBindings clears that record without touching any view.
 */
package dk.galtenix.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public class ExtraMultiChoiceItemBindingImpl extends ExtraMultiChoiceItemBinding  {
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

    public ExtraMultiChoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four ids above. A smaller count would leave no slot for
        // index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExtraMultiChoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes button, divider, extraPrice, name, so the slots appear as 1,
        // 4, 3, 2 rather than in id order.
        super(bindingComponent, root, 0
                        , (CheckBox) bindings[1]
                        , (View) bindings[4]
                        , (TextView) bindings[3]
                        , (TextView) bindings[2]
                        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and requests a rebind, so hasPendingBindings returns true until executeBindings
        // runs.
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
