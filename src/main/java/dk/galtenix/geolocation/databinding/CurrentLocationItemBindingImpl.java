/*
 * Binds a nullable string, currentLocation, to the single TextView inside a LinearLayout root. The
 * setter stores the value, sets dirty bit 0x1, notifies observers and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock
 * and pushes the stored string into the TextView when either bit is set.
 */
package dk.galtenix.geolocation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.geolocation.BR;

public class CurrentLocationItemBindingImpl extends CurrentLocationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are mapped, so mapBindings finds both views through their binding tags
        // rather than by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CurrentLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root in slot 0 and the TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CurrentLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags stops the views from being matched to a binding again later.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is left for currentLocation, so the two
                // reasons stay apart.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so a caller can tell the variable was not taken.
        if (BR.currentLocation == variableId) {
            // The cast throws ClassCastException if a non-String is passed for this id.
            setCurrentLocation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentLocation(@Nullable java.lang.String CurrentLocation) {
        // The field is written before the flag, so a pass that sees bit 0x1 also reads the new
        // value.
        this.mCurrentLocation = CurrentLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then the binding schedules its own pass through
        // super.requestRebind.
        notifyPropertyChanged(BR.currentLocation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh flag and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentLocation = mCurrentLocation;

        // Mask 0x3 covers both bits: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2;
        // after setCurrentLocation they are 0x1, and 0x1 & 0x3 is 1. Either way the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
