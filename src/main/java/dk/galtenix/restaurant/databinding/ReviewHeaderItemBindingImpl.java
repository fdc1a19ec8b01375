/*
 * Formats the review count into the root TextView. setCount stores the boxed value and sets dirty
 * bit 0x1, while invalidateAll sets the full-refresh bit 0x2. executeBindings rebuilds the text
 * from the R.string.n_reviews format whenever either bit was set.
 */
package dk.galtenix.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public class ReviewHeaderItemBindingImpl extends ReviewHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.TextView mboundView0;

  private long mDirtyFlags = -1L;

  public ReviewHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ReviewHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so a header inflated without a count still gets text on its first
    // pass.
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
    // Any other id leaves the binding unchanged and returns false.
    if (dk.galtenix.restaurant.BR.count == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCount(@Nullable java.lang.Integer Count) {
    this.mCount = Count;
    synchronized(this) {
      // OR-ing keeps a pending full refresh; assigning here could drop it.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs callbacks registered for BR.count, and requestRebind queues
    // the pass that updates the text.
    notifyPropertyChanged(dk.galtenix.restaurant.BR.count);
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
    java.lang.Integer count = mCount;
    if ((dirtyFlags & 0x3L) != 0) {
      // read context.getString(R.string.n_reviews, count)
      java.lang.String countText = mboundView0.getResources().getString(R.string.n_reviews, ViewDataBinding.safeUnbox(count));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, countText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): null
    flag mapping end*/
}
