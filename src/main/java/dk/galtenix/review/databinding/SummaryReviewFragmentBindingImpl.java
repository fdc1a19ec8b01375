/*
 * Maps the views of a layout with two rating bars, a feedback text field, back, skip and submit
 * buttons, and an overlay onto the fields of its base binding. A static table gives each of the 17
 * view ids a slot, and mapBindings walks the inflated tree into an 18-slot array with the root at
 * slot 0. The private constructor casts each slot to its widget type, in the order of the base
 * constructor's parameters. No variables or observed fields are bound, so the dirty flag only
 * records that a rebind is pending until executeBindings clears it.
 */
package dk.galtenix.review.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.review.R;

public class SummaryReviewFragmentBindingImpl extends SummaryReviewFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The ids are numbered 1 (back) through 17 (overlay), and each number must match exactly one
    // cast index in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.skip, 2);
    sViewsWithIds.put(R.id.name, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.leave_your_opinion_text, 5);
    sViewsWithIds.put(R.id.delivery, 6);
    sViewsWithIds.put(R.id.delivery_icon, 7);
    sViewsWithIds.put(R.id.delivery_title, 8);
    sViewsWithIds.put(R.id.delivery_rating, 9);
    sViewsWithIds.put(R.id.food, 10);
    sViewsWithIds.put(R.id.food_icon, 11);
    sViewsWithIds.put(R.id.food_title, 12);
    sViewsWithIds.put(R.id.food_rating, 13);
    sViewsWithIds.put(R.id.feedback_layout, 14);
    sViewsWithIds.put(R.id.feedback, 15);
    sViewsWithIds.put(R.id.submit_review, 16);
    sViewsWithIds.put(R.id.overlay, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SummaryReviewFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Eighteen slots: the 17 views with ids plus the root. mapBindings fills the array once, and
    // the constructor only reads it.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 18, sIncludes, sViewsWithIds));
  }
  private SummaryReviewFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // The slots are reordered: the view with id date is slot 4 but the second argument, and the
    // ProgressButton with id submit_review, slot 16, is the last argument.
    super(_bindingComponent, _root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RatingBar) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RatingBar) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.Button) bindings[2]
        , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag leaves this binding recorded on the root
    // for later lookups.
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
    // Returns true for any id and drops the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag without reading it, since no expression depends on it, so hasPendingBindings
    // is false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
