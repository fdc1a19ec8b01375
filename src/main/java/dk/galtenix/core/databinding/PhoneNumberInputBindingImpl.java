/*
 * Implements a phone input binding that has no binding expressions. The static id map lets
 * mapBindings find the three views, the constructor passes them up and clears the root tag, and
 * the dirty mask exists only so hasPendingBindings reports the single pending pass until
 * executeBindings clears it.
 */
package dk.galtenix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import dk.galtenix.core.R;

public class PhoneNumberInputBindingImpl extends PhoneNumberInputBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 1 to 3; slot 0 is left for the root ConstraintLayout.
    sViewsWithIds.put(R.id.input_layout, 1);
    sViewsWithIds.put(R.id.input, 2);
    sViewsWithIds.put(R.id.code, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public PhoneNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, matching the root and the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PhoneNumberInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: code is 3, input 2, inputLayout 1.
    super(bindingComponent, root, 0
        , (CountryCodePicker) bindings[3]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single flag keeps hasPendingBindings true until executeBindings runs.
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
    synchronized(this) {
      // There are no views to update, so this only resets the mask to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
