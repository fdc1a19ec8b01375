/*
 * Builds the takeout_type_view binding in one pass. mapBindings walks the tree into an 11-slot
 * array, and each slot is cast into the parent's typed fields. The layout declares no variables or
 * expressions. The only state is therefore a dirty flag: the constructor sets it and asks for a
 * rebind, and executeBindings clears it without touching any view.
 */
package dk.galtenix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.R;

public class TakeoutTypeViewBindingImpl extends TakeoutTypeViewBinding  {

  /**
   * Null because the layout includes no other layouts that need bindings of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every view is found by id, in slots 1 to 10; the root takes slot 0.
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.text, 4);
    sViewsWithIds.put(R.id.subtext, 5);
    sViewsWithIds.put(R.id.chevron, 6);
    sViewsWithIds.put(R.id.change, 7);
    sViewsWithIds.put(R.id.error, 8);
    sViewsWithIds.put(R.id.error_text, 9);
    sViewsWithIds.put(R.id.retry, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public TakeoutTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots means the root in slot 0 plus the ten id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TakeoutTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array slots are handed to the parent constructor in its alphabetical order. For example,
    // change sits in slot 7 and chevron in slot 6, and a wrong slot would fail the cast or wire
    // the wrong view.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatImageView) bindings[3]
        , (ProgressBar) bindings[1]
        , (AppCompatButton) bindings[10]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's own tag. setRootTag then records this binding on the root view, where data
    // binding looks for it when the same view is bound again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
        // Any set bit counts as pending. Once executeBindings has zeroed the flags, this returns
        // false until the next invalidateAll.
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
    // No observable fields are registered, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so running the bindings only clears the dirty flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
