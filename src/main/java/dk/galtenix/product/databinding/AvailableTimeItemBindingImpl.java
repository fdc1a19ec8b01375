/*
 * Shows an AvailableTimeRestriction as two texts: its day in the day view and its time in the
 * second TextView. setData stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. It reads
 * getDay and getTime only when data is non-null, then writes both strings.
 */
package dk.galtenix.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.domain.product.AvailableTimeRestriction;
import dk.galtenix.product.BR;

public class AvailableTimeItemBindingImpl extends AvailableTimeItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are found by id; all three come from mapBindings' array, with the root at 0, day at 1
   * and the time view at 2.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public AvailableTimeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AvailableTimeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.day.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.data is accepted. A value that is not an AvailableTimeRestriction throws
    // ClassCastException at the cast, and any other id leaves the state alone and returns false.
    if (BR.data == variableId) {
      setData((dk.galtenix.common.domain.product.AvailableTimeRestriction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable AvailableTimeRestriction Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dk.galtenix.common.domain.product.AvailableTimeRestriction data = mData;
    java.lang.String dataTimeJavaLangStringNull = null;
    java.lang.String dataDayJavaLangStringNull = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // When data is null both strings stay null, so the two TextViews are emptied
                // rather than left showing old text.
                if (data != null) {
                    // read data.day
                    dataDayJavaLangStringNull = data.getDay();
                    // read data.time
                    dataTimeJavaLangStringNull = data.getTime();
                }
    }
    // This uses the same 0x3 test as above. Either a setData call (0x1) or invalidateAll (0x2)
    // refreshes both texts, since both come from the one object.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dataDayJavaLangStringNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTimeJavaLangStringNull);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
