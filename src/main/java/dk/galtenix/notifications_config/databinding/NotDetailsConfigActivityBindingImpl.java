/*
 * Binds the notification details settings screen to its layout. The constructor maps the inflated
 * tree into sixteen slots: five slots hold item bindings for included copies of
 * notification_simple_setting_item, and the rest hold plain views. It then marks the binding
 * dirty. On the first executeBindings it writes fixed title strings, divider visibility and a
 * false isEnabled into the five item bindings, then runs each item's own pending bindings.
 * mDirtyFlags, guarded by synchronized(this), records both that one-time pass and the changes the
 * items report back through onFieldChange.
 */
package dk.galtenix.notifications_config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotDetailsConfigActivityBindingImpl extends NotDetailsConfigActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the slot count that the constructor gives to mapBindings. The include
        // entry says the five item layouts sit inside the view in slot 1 and fill slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"notification_simple_setting_item", "notification_simple_setting_item", "notification_simple_setting_item", "notification_simple_setting_item", "notification_simple_setting_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] { dk.galtenix.notifications_config.R.layout.notification_simple_setting_item,
                dk.galtenix.notifications_config.R.layout.notification_simple_setting_item,
                dk.galtenix.notifications_config.R.layout.notification_simple_setting_item,
                dk.galtenix.notifications_config.R.layout.notification_simple_setting_item,
                dk.galtenix.notifications_config.R.layout.notification_simple_setting_item});
        // Views that have ids but no binding expressions are found by id and placed in slots 7 to
        // 15. Together with the includes and the two ConstraintLayouts in slots 0 and 1, this
        // accounts for every slot from 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.toolbar, 7);
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.order_status_title, 8);
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.order_status_subtitle, 9);
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.divider_1, 10);
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.news_title, 11);
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.news_subtitle, 12);
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.divider_2, 13);
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.save_button, 14);
        sViewsWithIds.put(dk.galtenix.notifications_config.R.id.overlay, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    /**
     * Public entry point: mapBindings walks root and returns the sixteen-element array that the
     * private constructor unpacks by slot index.
     */
    public NotDetailsConfigActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NotDetailsConfigActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one per included item binding, matching the ids 0
        // to 4 that onFieldChange switches on. The other arguments hand slots to the superclass by
        // index, so any change to sIncludes or sViewsWithIds must keep these indices in step.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) bindings[6]
            , (dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[14]
            , (dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) bindings[2]
            , (dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) bindings[3]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[7]
            );
        // Both ConstraintLayouts have their tags cleared after mapping, and setRootTag ties root
        // to this binding before invalidateAll schedules the first bind.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags leaves this constructor as 0x20 rather
        // than all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x20, the bit that makes executeBindings reapply the fixed
        // values. Pending bits 0 to 4 are dropped, which changes nothing because executeBindings
        // never tests them.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each item binding is invalidated as well, so its own views refresh when
        // executeBindingsOn reaches it.
        statusPushes.invalidateAll();
        statusTextMessages.invalidateAll();
        newsPushes.invalidateAll();
        newsTextMessages.invalidateAll();
        newsNewsletters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the five item bindings
        // is pending. The lock covers only the read of mDirtyFlags; the item checks run outside
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusPushes.hasPendingBindings()) {
            return true;
        }
        if (statusTextMessages.hasPendingBindings()) {
            return true;
        }
        if (newsPushes.hasPendingBindings()) {
            return true;
        }
        if (newsTextMessages.hasPendingBindings()) {
            return true;
        }
        if (newsNewsletters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id. This binding keeps no variables of
        // its own, since all the values it writes are constants from resources.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the superclass and to each item binding, so all six share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        statusPushes.setLifecycleOwner(lifecycleOwner);
        statusTextMessages.setLifecycleOwner(lifecycleOwner);
        newsPushes.setLifecycleOwner(lifecycleOwner);
        newsTextMessages.setLifecycleOwner(lifecycleOwner);
        newsNewsletters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 each stand for one item binding, in the order statusPushes,
        // newsNewsletters, newsPushes, newsTextMessages, statusTextMessages. Each maps to the
        // dirty bit with the same index; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusPushes((dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) object, fieldId);
            case 1 :
                return onChangeNewsNewsletters((dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) object, fieldId);
            case 2 :
                return onChangeNewsPushes((dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) object, fieldId);
            case 3 :
                return onChangeNewsTextMessages((dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) object, fieldId);
            case 4 :
                return onChangeStatusTextMessages((dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusPushes(dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding StatusPushes, int fieldId) {
        // Only a BR._all change, covering every property of the item, sets bit 0x1. A narrower
        // property change returns false and leaves the flags alone; the four handlers below follow
        // the same rule with their own bits.
        if (fieldId == dk.galtenix.notifications_config.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsNewsletters(dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding NewsNewsletters, int fieldId) {
        if (fieldId == dk.galtenix.notifications_config.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsPushes(dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding NewsPushes, int fieldId) {
        if (fieldId == dk.galtenix.notifications_config.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsTextMessages(dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding NewsTextMessages, int fieldId) {
        if (fieldId == dk.galtenix.notifications_config.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusTextMessages(dk.galtenix.notifications_config.databinding.NotificationSimpleSettingItemBinding StatusTextMessages, int fieldId) {
        if (fieldId == dk.galtenix.notifications_config.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a flag set by another thread while bindings run
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x20, so this block runs once. If
        // newsPushes later reports a change, the flags become 0x4, this test fails, and only the
        // executeBindingsOn calls below run. Bits 0 to 4 therefore only make hasPendingBindings
        // true and trigger a rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            // All five items start with isEnabled false. showDivider is true for statusPushes,
            // newsPushes and newsTextMessages and false for statusTextMessages and
            // newsNewsletters. Titles come from string resources read through the root view's
            // resources.
            this.newsNewsletters.setIsEnabled(false);
            this.newsNewsletters.setShowDivider(false);
            this.newsNewsletters.setTitleText(getRoot().getResources().getString(dk.galtenix.notifications_config.R.string.newsletters));
            this.newsPushes.setShowDivider(true);
            this.newsPushes.setIsEnabled(false);
            this.newsPushes.setTitleText(getRoot().getResources().getString(dk.galtenix.notifications_config.R.string.push_notifications));
            this.newsTextMessages.setIsEnabled(false);
            this.newsTextMessages.setShowDivider(true);
            this.newsTextMessages.setTitleText(getRoot().getResources().getString(dk.galtenix.notifications_config.R.string.text_messages));
            this.statusPushes.setIsEnabled(false);
            this.statusPushes.setShowDivider(true);
            this.statusPushes.setTitleText(getRoot().getResources().getString(dk.galtenix.notifications_config.R.string.push_notifications));
            this.statusTextMessages.setIsEnabled(false);
            this.statusTextMessages.setShowDivider(false);
            this.statusTextMessages.setTitleText(getRoot().getResources().getString(dk.galtenix.notifications_config.R.string.text_messages));
        }
        // Runs each item binding's pending work after the values above are set, so the item views
        // show them in the same pass.
        executeBindingsOn(statusPushes);
        executeBindingsOn(statusTextMessages);
        executeBindingsOn(newsPushes);
        executeBindingsOn(newsTextMessages);
        executeBindingsOn(newsNewsletters);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusPushes
        flag 1 (0x2L): newsNewsletters
        flag 2 (0x4L): newsPushes
        flag 3 (0x8L): newsTextMessages
        flag 4 (0x10L): statusTextMessages
        flag 5 (0x20L): null
    flag mapping end*/
}
