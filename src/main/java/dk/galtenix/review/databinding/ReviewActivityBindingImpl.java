/*
 * Binding for the review activity layout that holds no variables and observes no fields, so its
 * only work is finding views. The public constructor has mapBindings fill a four-slot array by
 * walking the view tree with sViewsWithIds. The private constructor casts those slots into the
 * superclass fields and calls invalidateAll. executeBindings clears the one dirty bit and does
 * nothing else.
 */
package dk.galtenix.review.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.review.R;

@SuppressLint("RestrictedApi")
public class ReviewActivityBindingImpl extends ReviewActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root ConstraintLayout, so these three ids take slots 1 to 3 and the array size
   * is 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.error_view, 3);
  }

  /**
   * All bits start set, so the binding counts as pending from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ReviewActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ReviewActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow field-name order rather than slot order: content comes from slot 2 and
    // progress from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (dk.galtenix.core.ui.ErrorView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the matched layout tag before setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit covers the whole binding.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores no value and reports success for every id.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
