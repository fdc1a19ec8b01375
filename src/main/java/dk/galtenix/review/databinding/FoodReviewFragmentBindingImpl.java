/*
 * Binding for the food review layout that holds no variables and observes no fields, so it only
 * locates views. The public constructor has mapBindings fill an eight-slot array by walking the
 * view tree with sViewsWithIds. The private constructor casts those slots into the superclass
 * fields, clears the root's layout tag, and calls invalidateAll. executeBindings only resets the
 * single dirty bit, after which hasPendingBindings returns false.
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
public class FoodReviewFragmentBindingImpl extends FoodReviewFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root ConstraintLayout takes slot 0, so the seven ids take slots 1 to 7 and the array size
   * is 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.skip, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.subtitle, 5);
    sViewsWithIds.put(R.id.rating_bar, 6);
    sViewsWithIds.put(R.id.step, 7);
  }

  /**
   * All bits start set, so the binding counts as pending from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FoodReviewFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FoodReviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are zero observed fields. The argument order follows the field names, not the slots;
    // for example, back reads slot 1 while title reads slot 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RatingBar) bindings[6]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag string that DataBinderMapperImpl matched, before setRootTag links the root
    // view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for the whole binding, since nothing can be marked dirty separately.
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
    // Keeps no value and returns true for any id, including ids from BR.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Binding work is empty here, so this only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
}
