/*
 * Binds add_coupon_fragment concretely: it looks up views by id, tracks pending work in a bitmask
 * and pushes the showProgress flag into the apply button. The constructor runs mapBindings over 8
 * slots, hands the typed views to the parent, then calls invalidateAll to mark everything dirty
 * and schedule a rebind. setShowProgress, reached directly or through setVariable, sets bit 0x1
 * and requests a rebind. executeBindings later takes and clears the mask under the lock and, if
 * bit 0x1 or 0x2 is set, calls ProgressButtonKt.setText with the current flag.
 */
package dk.galtenix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.BR;
import dk.galtenix.checkout.R;

public class AddCouponFragmentBindingImpl extends AddCouponFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These ids fill slots 2 to 7 of the bindings array. Slot 0 holds the root, and the apply
    // button in slot 1 has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coupon_toolbar, 2);
    sViewsWithIds.put(R.id.image, 3);
    sViewsWithIds.put(R.id.text, 4);
    sViewsWithIds.put(R.id.coupon_code_holder, 5);
    sViewsWithIds.put(R.id.coupon_code, 6);
    sViewsWithIds.put(R.id.overlay, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AddCouponFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the size of the bindings array, covering slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AddCouponFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (dk.galtenix.core.ui.TakeoutToolbar) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // After mapping, the tags on the apply button and the root view are cleared before setRootTag
    // runs.
    this.apply.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing it still passes the 0x3
        // test in executeBindings.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.showProgress returns false, so the caller learns the variable does not
    // apply to this layout.
    if (BR.showProgress == variableId) {
      setShowProgress((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShowProgress(boolean ShowProgress) {
    this.mShowProgress = ShowProgress;
    synchronized(this) {
      // Bit 0x1 records that showProgress changed since the last executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showProgress);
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
      // The flags are read and cleared in one locked step, so a setter that runs after this point
      // sets a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    boolean showProgress = mShowProgress;

    // The 0x3 mask covers the variable bit and the invalidate-all bit. After construction the mask
    // is 0x2, and 0x2 & 0x3 = 0x2, so the button text is applied once even if setShowProgress was
    // never called.
    if ((dirtyFlags & 0x3L) != 0) {
      dk.galtenix.core.ui.progressbutton.ProgressButtonKt.setText(this.apply, showProgress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
