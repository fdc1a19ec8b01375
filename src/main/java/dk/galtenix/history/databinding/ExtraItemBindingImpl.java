/*
 * Fills the extra_item layout from a HistoryUI.Extra. setData stores the object, marks bit 0x1
 * dirty and requests a rebind, and executeBindings later copies its key and value into the two
 * text views. invalidateAll marks bit 0x2, and the shared mask 0x3 means either cause rewrites
 * both texts.
 */
package dk.galtenix.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.uimodel.order.HistoryUI;
import dk.galtenix.history.BR;

public class ExtraItemBindingImpl extends ExtraItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set so the binding counts as pending even before the constructor's
   * invalidateAll. Guarded by this binding's monitor.
   */
  private long mDirtyFlags = -1L;

  public ExtraItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Three slots are mapped from the tagged views: index 0 is the root ConstraintLayout, 1 the
    // key text and 2 the value text, matching the casts below.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }
  private ExtraItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The views' tags are cleared once they are mapped. setRootTag then records this binding on
    // the root so it can be found from that view.
    this.key.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value.setTag(null);
    setRootTag(_root);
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
    if (BR.data == variableId) {
      setData((HistoryUI.Extra) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HistoryUI.Extra Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock before any view work. A setData arriving during
    // the pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataKey = null;
    dk.galtenix.common.uimodel.order.HistoryUI.Extra data = mData;
    java.lang.String dataValue = null;

    // Example: right after construction the flags are -1L, and -1L & 0x3 is nonzero, so with null
    // data both texts receive null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.key
          dataKey = data.getKey();
          // read data.value
          dataValue = data.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.key, dataKey);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataValue);
    }
  }

}
