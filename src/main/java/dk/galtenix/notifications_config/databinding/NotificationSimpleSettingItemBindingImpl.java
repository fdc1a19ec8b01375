/*
 * Concrete binding for notification_simple_setting_item that drives divider visibility, the
 * switch's checked state and the title text from showDivider, isEnabled and titleText. Each setter
 * stores its value, ORs in one dirty bit and requests a rebind. executeBindings then updates only
 * the views whose bit, or the shared invalidate bit 0x8, is set. The five items on the details
 * screen use this type, which receives its values there through the setters.
 */
package dk.galtenix.notifications_config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationSimpleSettingItemBindingImpl extends NotificationSimpleSettingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: nothing is included and nothing is found by id. All four slots come from
        // views that carry binding expressions, and the constructor clears each of their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NotificationSimpleSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSimpleSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with the empty onFieldChange switch: no observable
        // fields, only setters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationSwitch.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so invalidating refreshes the
                // divider, switch and title in one pass.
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
        // showDivider and isEnabled need non-null Booleans because the casts unbox them. Unknown
        // ids return false and set nothing.
        if (dk.galtenix.notifications_config.BR.showDivider == variableId) {
            setShowDivider((boolean) variable);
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
    public void setShowDivider(boolean ShowDivider) {
        // Stores the field before setting the bit and requesting the rebind, so the next pass sees
        // the new value. setTitleText and setIsEnabled follow the same order with bits 0x2 and
        // 0x4.
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(dk.galtenix.notifications_config.BR.showDivider);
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
        // Snapshots and clears under the lock. A bit set by a setter during this pass survives for
        // the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showDivider = mShowDivider;
        java.lang.String titleText = mTitleText;
        boolean isEnabled = mIsEnabled;

        // Example: after setShowDivider alone the flags are 0x1. 0x1 & 0x9 is nonzero while 0x1 &
        // 0xc and 0x1 & 0xa are zero, so only the divider is touched.
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes showDivider unchanged to the shared setVisible helper for the divider view.
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.divider, showDivider);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, isEnabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDivider
        flag 1 (0x2L): titleText
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
