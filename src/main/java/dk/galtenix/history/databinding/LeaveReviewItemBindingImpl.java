/*
 * Maps the leave_review_item views into the binding's fields once and holds no data.
 * executeBindings only clears the dirty flag, and invalidateAll uses the single bit 0x1.
 */
package dk.galtenix.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.history.R;

public class LeaveReviewItemBindingImpl extends LeaveReviewItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Assigns slots 1 to 4 to views found by resource id rather than by tag; slot 0 stays for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.star, 1);
    sViewsWithIds.put(R.id.chevron, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LeaveReviewItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Five slots: the root plus the four views listed in sViewsWithIds.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
  }
  private LeaveReviewItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Example: sViewsWithIds gives chevron slot 2 and star slot 1, so bindings[2] comes first to
    // match the chevron parameter. Swapping them would put each image view in the wrong field.
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound, so a pass just clears the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
