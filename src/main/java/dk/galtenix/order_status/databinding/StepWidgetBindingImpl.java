/*
 * Builds the concrete binding for the step widget layout. A static table maps each of seven view
 * ids to a slot, and mapBindings fills an eight-slot array by walking the inflated tree. The
 * constructor casts the slots into the superclass fields and tags the root. There are no variables
 * or expressions, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears mDirtyFlags.
 */
package dk.galtenix.order_status.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.order_status.R;

public class StepWidgetBindingImpl extends StepWidgetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the views in the layout: step1 is 1, step2_line is 2, step2 is
        // 3, and so on up to step4 at 7. Slot 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step1, 1);
        sViewsWithIds.put(R.id.step2_line, 2);
        sViewsWithIds.put(R.id.step2, 3);
        sViewsWithIds.put(R.id.step3_line, 4);
        sViewsWithIds.put(R.id.step3, 5);
        sViewsWithIds.put(R.id.step4_line, 6);
        sViewsWithIds.put(R.id.step4, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StepWidgetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the seven id'd views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StepWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, step2
        // is the second argument but comes from bindings[3], because R.id.step2 was put at 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root LinearLayout. setRootTag then stores this binding
        // there, so bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a pass. hasPendingBindings stays true until
        // executeBindings resets the flags to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so a pass only clears the flags under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
