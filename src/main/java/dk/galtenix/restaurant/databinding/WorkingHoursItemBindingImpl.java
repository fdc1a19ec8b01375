/*
 * Binds working_hours_item by delegating to two included hours_item bindings and giving each its
 * row name. mapBindings uses the include table to create the child bindings in slots 1 and 2. This
 * binding observes each child as a local field and keeps one dirty bit per child plus one for a
 * full rebind. It forwards invalidateAll, hasPendingBindings, setLifecycleOwner and execution to
 * both children. Row names are set only on a full rebind, and then the children's own bindings
 * run.
 */
package dk.galtenix.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public class WorkingHoursItemBindingImpl extends WorkingHoursItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root and the two includes. setIncludes(0, ...) says both includes sit
    // directly under slot 0, take slots 1 and 2, and are each inflated from hours_item.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"hours_item", "hours_item"},
        new int[] {1, 2},
        new int[] {R.layout.hours_item,
        R.layout.hours_item});
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public WorkingHoursItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings creates the two child bindings here, so they exist before the constructor casts
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WorkingHoursItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 lets the base class watch the two children as fields 0 and 1.
    // bindings[2] comes first because the base constructor lists deliveryHours before openHours,
    // which leaves openHours in slot 1.
    super(bindingComponent, root, 2
        , (dk.galtenix.restaurant.databinding.HoursItemBinding) bindings[2]
        , (dk.galtenix.restaurant.databinding.HoursItemBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 makes the next pass set the row names again. Both children are invalidated too, so
      // they rebind their own views.
      mDirtyFlags = 0x4L;
    }
    openHours.invalidateAll();
    deliveryHours.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, even when this binding's own flags are clear.
    if (openHours.hasPendingBindings()) {
      return true;
    }
    if (deliveryHours.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the owner down so both children use the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    openHours.setLifecycleOwner(lifecycleOwner);
    deliveryHours.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is openHours and field 1 is deliveryHours. Only a change reported as BR._all sets a
    // bit and returns true, which asks for a rebind; any other field id returns false.
    switch (localFieldId) {
      case 0 :
        if (fieldId == dk.galtenix.restaurant.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == dk.galtenix.restaurant.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after invalidateAll dirtyFlags is 0x4, so both names are set. A later change
    // reported by openHours sets only 0x1 and skips the names.
    if ((dirtyFlags & 0x4L) != 0) {
      // The row names are fixed and set once, on a full rebind.
      this.deliveryHours.setHoursName(getRoot().getResources().getString(R.string.delivery_hours));
      this.openHours.setHoursName(getRoot().getResources().getString(R.string.open_hours));
    }
    // The children run after the names are set, so the names are applied in this same pass. They
    // run on every call, whatever the bits are.
    executeBindingsOn(openHours);
    executeBindingsOn(deliveryHours);
  }
  /* flag mapping
      flag 0 (0x1L): openHours
      flag 1 (0x2L): deliveryHours
      flag 2 (0x4L): null
    flag mapping end*/
}
