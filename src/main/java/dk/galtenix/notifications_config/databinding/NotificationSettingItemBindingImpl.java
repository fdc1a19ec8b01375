/*
 * Concrete binding for notification_setting_item that pushes titleText, subtitleText and isEnabled
 * into the title view, subtitle view and switch. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later reads the bits under the lock and updates only the
 * views whose own bit, or the shared invalidate bit 0x8, is set. The layout observes no fields, so
 * onFieldChange never marks anything dirty.
 */
package dk.galtenix.notifications_config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationSettingItemBindingImpl extends NotificationSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is found by id, into slot 4. Slots 0 to 3 hold the views with binding
        // expressions, whose tags the constructor clears after mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NotificationSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange: nothing is observed,
        // so changes arrive only through the setters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationSwitch.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings, so one invalidate refreshes
                // the switch, subtitle and title together.
                mDirtyFlags = 0x8L;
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
        // isEnabled needs a non-null Boolean because the cast unboxes it. Ids other than these
        // three leave everything unchanged and return false.
        if (dk.galtenix.notifications_config.BR.subtitleText == variableId) {
            setSubtitleText((String) variable);
        }
        else if (dk.galtenix.notifications_config.BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else if (dk.galtenix.notifications_config.BR.isEnabled == variableId) {
            setIsEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        // Stores the field first, then sets the dirty bit, then notifies and rebinds, so the pass
        // that follows reads the new value. The other two setters keep the same order with their
        // own bits.
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(dk.galtenix.notifications_config.BR.subtitleText);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(dk.galtenix.notifications_config.BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(dk.galtenix.notifications_config.BR.isEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock. A setter that races this pass leaves its bit set
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleText = mSubtitleText;
        java.lang.String titleText = mTitleText;
        boolean isEnabled = mIsEnabled;

        // Example: if only setTitleText was called, the flags are 0x2. 0x2 & 0xc and 0x2 & 0x9 are
        // zero, while 0x2 & 0xa is 0x2, so only titleView changes.
        if ((dirtyFlags & 0xcL) != 0) {

            // isEnabled drives the switch's checked state through the adapter; the switch's own
            // enabled state is left untouched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, isEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, subtitleText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
