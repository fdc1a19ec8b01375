/*
 * Shows the text of a HistoryUI.Header in the layout's root TextView. setData stores the header,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and writes the text whenever either bit is set.
 */
package dk.galtenix.history.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.uimodel.order.HistoryUI;
import dk.galtenix.history.BR;

public class HistoryHeaderItemBindingImpl extends HistoryHeaderItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = -1L;

  public HistoryHeaderItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // A single slot is mapped because the root itself is the only bound view; it is cast to
    // TextView as mboundView0.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
  }
  private HistoryHeaderItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    // The root's layout tag is cleared here and then replaced by setRootTag, which records this
    // binding on the root view.
    this.mboundView0.setTag(null);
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
    // Only BR.data is accepted; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((HistoryUI.Header) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HistoryUI.Header Data) {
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
      mDirtyFlags = 0;
    }
    java.lang.String dataText = null;
    dk.galtenix.common.uimodel.order.HistoryUI.Header data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null header leaves dataText null, and that null is still passed to the text view
        // rather than the update being skipped.
        if (data != null) {
          // read data.text
          dataText = data.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataText);
    }
  }

}
