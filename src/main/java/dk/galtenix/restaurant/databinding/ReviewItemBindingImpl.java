/*
 * Shows one Review across four views inside a LinearLayout root: TextViews for name and date, a
 * rating bar, and a comment TextView. setReview and invalidateAll set dirty bits and request a
 * rebind. executeBindings reads the review's getters once and writes all four views together,
 * passing the comment view's visibility helper true only when the comment has text.
 */
package dk.galtenix.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public class ReviewItemBindingImpl extends ReviewItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final androidx.appcompat.widget.AppCompatRatingBar mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = -1L;

  public ReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at index 0 and the four bound children at 1 to 4, found through their
    // layout tags since no id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Children are read from slots 1 to 4 in layout order, and each tag used for mapping is then
    // cleared.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-refresh bit 0x2 makes the first pass run even before any review is set.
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
    if (dk.galtenix.restaurant.BR.review == variableId) {
      setReview((dk.galtenix.common.model.restaurant.Review) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setReview(@Nullable dk.galtenix.common.model.restaurant.Review Review) {
    this.mReview = Review;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.review);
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
    dk.galtenix.common.model.restaurant.Review review = mReview;
    // Runs on bit 0x1 from setReview or bit 0x2 from invalidateAll; all four views are rewritten
    // together because they share one source.
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String reviewName = null;
      java.lang.String reviewDate = null;
      float reviewRatingValue = 0f;
      java.lang.String reviewComment = null;
      // With a null review, the defaults stay: null texts, a rating of 0 and false for the
      // comment's visibility, so a reused row does not keep the previous review's values.
      if (review != null) {
        reviewName = review.getName();
        reviewDate = review.getDate();
        reviewRatingValue = review.getRatingValue();
        reviewComment = review.getComment();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reviewName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reviewDate);
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, reviewRatingValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewComment);
      // TextUtils.isEmpty is true for null or "", so the helper receives false for both; a comment
      // of a single space still counts as text and gets true.
      dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView4, !android.text.TextUtils.isEmpty(reviewComment));
    }
  }
  /* flag mapping
      flag 0 (0x1L): review
      flag 1 (0x2L): null
    flag mapping end*/
}
