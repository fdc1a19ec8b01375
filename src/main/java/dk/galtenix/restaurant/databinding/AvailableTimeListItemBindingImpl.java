/*
 * Copies an AvailableTimeRestriction's day and time strings into dayView and hoursView. setData
 * stores the value, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object's lock and rewrites both texts
 * when either bit is set. The constructor calls invalidateAll, so the first pass runs before any
 * data arrives and writes null text to both views.
 */
package dk.galtenix.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AvailableTimeListItemBindingImpl extends AvailableTimeListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2. Every
   * read and write of this field happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public AvailableTimeListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array from the layout's binding tags: slot 0 holds the root
    // ConstraintLayout and slots 1 and 2 hold the two text views. No view is looked up by id,
    // because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AvailableTimeListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The tags only mark views for mapping, so they are cleared once each view has been captured.
    this.dayView.setTag(null);
    this.hoursView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending bits are replaced by 0x2. That bit alone still
      // matches the 0x3 mask in executeBindings, so both views are rewritten.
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
    // Only BR.data is accepted; any other id returns false and changes nothing. A value that is
    // not an AvailableTimeRestriction fails the cast with a ClassCastException.
    if (dk.galtenix.restaurant.BR.data == variableId) {
      setData((dk.galtenix.common.domain.product.AvailableTimeRestriction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable dk.galtenix.common.domain.product.AvailableTimeRestriction Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.data);
    // Schedules a later executeBindings pass instead of writing to the views here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter that runs during the binding
    // pass sets fresh bits for the next pass rather than having them erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDay = null;
    dk.galtenix.common.domain.product.AvailableTimeRestriction data = mData;
    java.lang.String dataTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data both strings stay null, so each view receives null text.
        if (data != null) {
          // read data.day
          dataDay = data.getDay();
          // read data.time
          dataTime = data.getTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayView, dataDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursView, dataTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
