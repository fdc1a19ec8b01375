/*
 * Concrete list_item binding: it copies the key and value of its HistoryUI.Item into the two
 * TextViews. setData stores the item and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, reads both strings from the item and
 * sets them as text whenever either bit is set.
 */
package dk.galtenix.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.uimodel.order.HistoryUI;
import dk.galtenix.history.BR;

public class ListItemBindingImpl extends ListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 has all bits set, the same start value as the other bindings; the constructor narrows it to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  public ListItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // 3 slots: the ConstraintLayout root and the two TextViews, which are found through tags since
    // no ids are mapped.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The base fields are already set by super, so their tags can be cleared here.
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
      // Bit 0x2 means a full rebind; bit 0x1 belongs to data.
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
    // Any other id returns false and leaves data alone.
    if (BR.data == variableId) {
      setData((HistoryUI.Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HistoryUI.Item Data) {
    // Stored before the flag is raised, so a pass that sees bit 0x1 reads this item.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step lets a setter that runs during the pass
      // set a new flag for a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataKey = null;
    java.lang.String dataValue = null;
    dk.galtenix.common.uimodel.order.HistoryUI.Item data = mData;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves both strings null, so both TextViews are given null text.
        if (data != null) {
          // read data.key
          dataKey = data.getKey();
          // read data.value
          dataValue = data.getValue();
        }
    }
    // Mask 0x3 passes after the constructor (0x2 & 0x3 = 2) and after setData (0x1 & 0x3 = 1), so
    // both paths update the text.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.key, dataKey);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataValue);
    }
  }
}
