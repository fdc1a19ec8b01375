/*
 * Concrete binding for one rating row, where the root, image, title and a RatingBar fill a
 * four-slot array. The rating int is the only bound value. setRating stores the value, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings clears both bits
 * and, if either was set, pushes the rating into the RatingBar as a float.
 */
package dk.galtenix.history.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.history.BR;
import dk.galtenix.history.R;

public class OrderRatingItemBindingImpl extends OrderRatingItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The image and title have ids for slots 1 and 2, while the RatingBar in slot 3 is bound
    // without one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.RatingBar mboundView3;

  private long mDirtyFlags = -1L;

  public OrderRatingItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }
  private OrderRatingItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.RatingBar) bindings[3];
    this.mboundView3.setTag(null);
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
    if (BR.rating == variableId) {
      // The cast unboxes an Integer, so null throws NullPointerException and any non-Integer
      // throws ClassCastException.
      setRating((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRating(int Rating) {
    // The value is set before the flag so the scheduled pass reads it.
    this.mRating = Rating;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.rating);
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
    // For example, an mRating of 4 gives a ratingFloat of 4.0f. The initial pass with flags 0x2
    // sends 0.0f if setRating was never called.
    float ratingFloat = 0;
    int rating = mRating;

    if ((dirtyFlags & 0x3L) != 0) {

        ratingFloat = (float) rating;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, ratingFloat);
    }
  }
}
