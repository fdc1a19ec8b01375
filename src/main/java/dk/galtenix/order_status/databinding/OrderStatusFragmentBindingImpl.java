/*
 * Builds the concrete binding for the order status layout by walking the inflated tree once and
 * collecting every view that has an id. A static table maps each view id to a slot in an array.
 * mapBindings fills the array, and the constructor casts each slot to its field type. The layout
 * declares no variables or expressions. The dirty-flag cycle (invalidateAll, then requestRebind,
 * then executeBindings) therefore only sets and clears mDirtyFlags.
 */
package dk.galtenix.order_status.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.order_status.R;

public class OrderStatusFragmentBindingImpl extends OrderStatusFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 23. Slot 0 is kept for the root view, which is why
        // mapBindings is asked for 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.map_view, 3);
        sViewsWithIds.put(R.id.map_holder, 4);
        sViewsWithIds.put(R.id.close_map, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.restaurant, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.message, 11);
        sViewsWithIds.put(R.id.step, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.order_details, 14);
        sViewsWithIds.put(R.id.progress_holder, 15);
        sViewsWithIds.put(R.id.primary_text, 16);
        sViewsWithIds.put(R.id.primary_text_long, 17);
        sViewsWithIds.put(R.id.center, 18);
        sViewsWithIds.put(R.id.secondary_text, 19);
        sViewsWithIds.put(R.id.center_text, 20);
        sViewsWithIds.put(R.id.progress_image, 21);
        sViewsWithIds.put(R.id.progress, 22);
        sViewsWithIds.put(R.id.error_view, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderStatusFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 must equal the highest slot in sViewsWithIds plus one. A smaller size
        // would leave too few slots for the 23 id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OrderStatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow sViewsWithIds. For example, R.id.card is put at 8, so
        // bindings[8] is cast to CardView and passed as the card argument. Reordering this list or
        // the table without the other would bind the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (dk.galtenix.core.ui.ErrorView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (dk.galtenix.order_status.widget.StepWidget) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which held layout information used while mapping. setRootTag then
        // stores this binding on the root, so a later bind on the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under the lock on this binding, so flag
        // changes from different threads are seen consistently.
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
        // No fields are observed, because the local field count is 0. No change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a pass only clears the flags. After it,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
