/*
 * Concrete binding for not_config_activity that fills the three included setting items with fixed
 * titles, subtitles and a false enabled flag, then runs their own bindings. Dirty bits in
 * mDirtyFlags, guarded by synchronized(this), record what needs binding: bits 0x1 to 0x4 are set
 * when an included item reports a whole-object change, and 0x8 only by invalidateAll.
 * executeBindings consumes the bits and applies the resource strings only when 0x8 was set.
 */
package dk.galtenix.notifications_config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;
import dk.galtenix.notifications_config.BR;
import dk.galtenix.notifications_config.R;

public class NotConfigActivityBindingImpl extends NotConfigActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven binding slots: index 0 is the root, 1 to 3 are the included items and 4 to 6 the views
    // found by id in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"notification_setting_item", "notification_setting_item", "notification_setting_item"},
        new int[] {1, 2, 3},
        new int[] {R.layout.notification_setting_item,
        R.layout.notification_setting_item,
        R.layout.notification_setting_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.continue_button, 5);
    sViewsWithIds.put(R.id.overlay, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;
  public NotConfigActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an Object[7] indexed as laid out in the static
    // block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NotConfigActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass's parameter order: bindings[3] becomes newsletters,
    // [1] pushes and [2] textMessages.
    super(bindingComponent, root, 3
        , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[5]
        , (dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding) bindings[1]
        , (dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding) bindings[2]
        , (dk.galtenix.core.ui.TakeoutToolbar) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root view's tag is cleared after mapping, and invalidateAll at the end makes the first
    // executeBindings apply every fixed value.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: any pending 0x1 to 0x4 bits are dropped, leaving only the
      // full-bind bit.
      mDirtyFlags = 0x8L;
    }
    pushes.invalidateAll();
    textMessages.invalidateAll();
    newsletters.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock only covers this binding's flags; the included bindings are queried afterwards in
    // the same order as they are invalidated.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pushes.hasPendingBindings()) {
      return true;
    }
    if (textMessages.hasPendingBindings()) {
      return true;
    }
    if (newsletters.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Nothing is stored for any id; the method reports true for every call.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pushes.setLifecycleOwner(lifecycleOwner);
    textMessages.setLifecycleOwner(lifecycleOwner);
    newsletters.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field ids 0, 1 and 2 map to newsletters, pushes and textMessages; any other id reports
   * no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNewsletters((dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding) object, fieldId);
      case 1 :
        return onChangePushes((dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding) object, fieldId);
      case 2 :
        return onChangeTextMessages((dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewsletters(dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding ViewModel, int fieldId) {
    // Only a whole-object change (BR._all) marks the item dirty and returns true; a change to a
    // single property of the item is ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePushes(dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTextMessages(dk.galtenix.notifications_config.databinding.NotificationSettingItemBinding ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so a change reported while binding runs sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction dirtyFlags is 0x8, so all nine setters run; a later
    // whole-object change on pushes leaves 0x2, and 0x2 & 0x8 is 0, so only the child bindings
    // below execute.
    if ((dirtyFlags & 0x8L) != 0) {
      this.newsletters.setIsEnabled(false);
      this.newsletters.setSubtitleText(getRoot().getResources().getString(R.string.newsletters_text));
      this.newsletters.setTitleText(getRoot().getResources().getString(R.string.newsletters));
      this.pushes.setIsEnabled(false);
      this.pushes.setSubtitleText(getRoot().getResources().getString(R.string.push_notifications_text));
      this.pushes.setTitleText(getRoot().getResources().getString(R.string.push_notifications));
      this.textMessages.setIsEnabled(false);
      this.textMessages.setSubtitleText(getRoot().getResources().getString(R.string.text_messages_text));
      this.textMessages.setTitleText(getRoot().getResources().getString(R.string.text_messages));
    }
    executeBindingsOn(pushes);
    executeBindingsOn(textMessages);
    executeBindingsOn(newsletters);
  }
  /* flag mapping
      flag 0 (0x1L): newsletters
      flag 1 (0x2L): pushes
      flag 2 (0x4L): textMessages
      flag 3 (0x8L): null
    flag mapping end*/
}
