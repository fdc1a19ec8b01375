/*
 * Binds the email password reset layout: its views are mapped into fields, then the reset button's
 * enabled state and text are kept in step with the validator and the showProgress flag. Setters
 * and observable changes only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose inputs changed. The
 * validator's valid field is observed as local field 0, so its changes come back through
 * onFieldChange and set bit 0x1.
 */
package dk.galtenix.authorization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.BR;
import dk.galtenix.authorization.R;

/**
 * validator.valid enables resetPassword and showProgress drives its text.
 */
public class EmailForgotPasswordFragmentBindingImpl extends EmailForgotPasswordFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 0 (root) and 1 (reset button) are
        // not listed here, and the 8 passed to mapBindings covers slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.password_overlay, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmailForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmailForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only validator.valid. The views follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags of the two bound views are cleared once mapping has used them; setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.resetPassword.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is assigned, not OR-ed in. It lies in both masks of executeBindings (0xd
                // and 0xa), so the next pass refreshes both the enabled state and the text.
                mDirtyFlags = 0x8L;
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
        if (BR.showProgress == variableId) {
            setShowProgress((boolean) variable);
        }
        else if (BR.validator == variableId) {
            setValidator((dk.galtenix.core.validator.BaseValidator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setValidator(@Nullable dk.galtenix.core.validator.BaseValidator Validator) {
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValidatorValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidatorValid(androidx.databinding.ObservableField<java.lang.Boolean> ValidatorValid, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showProgress = mShowProgress;
        dk.galtenix.core.validator.BaseValidator validator = mValidator;
        // Starts false, so a null validator or a null valid field leaves the button disabled after
        // safeUnbox.
        java.lang.Boolean validatorValidGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> validatorValid = null;

        // 0xd is bits 0x1, 0x4 and 0x8: a new valid value, a new validator, or a full invalidate.
        // For example, setValidator alone gives 0x4, which passes this test.
        if ((dirtyFlags & 0xdL) != 0) {


                if (validator != null) {
                    // read validator.valid
                    validatorValid = validator.getValid();
                }
                // Moves the observation to the current valid field. With no validator, the null
                // drops any earlier registration, so an old validator stops triggering rebinds.
                updateRegistration(0, validatorValid);


                if (validatorValid != null) {
                    // read validator.valid.get()
                    validatorValidGet = validatorValid.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            dk.galtenix.core.helper.BindAdaptersKt.setEnabled(this.resetPassword, androidx.databinding.ViewDataBinding.safeUnbox(validatorValidGet));
        }
        // 0xa is bits 0x2 and 0x8, so only a showProgress change or a full invalidate reapplies
        // the button text.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            dk.galtenix.core.ui.progressbutton.ProgressButtonKt.setText(this.resetPassword, showProgress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validator.valid
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): validator
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
