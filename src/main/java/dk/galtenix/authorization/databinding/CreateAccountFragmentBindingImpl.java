/*
 * Binds the create-account layout's views to three variables (showProgress, validator and
 * showTermsError) and to the validator's observable valid flag. Each setter stores its value, sets
 * one bit in mDirtyFlags under the instance lock, and requests a rebind. executeBindings later
 * takes and clears those bits, then refreshes only the views whose inputs changed. The valid flag
 * is watched through observable slot 0, so a change inside the validator comes back through
 * onFieldChange and sets its own bit. The constructor runs invalidateAll last so that the first
 * pass applies every binding, including the fixed ones.
 */
package dk.galtenix.authorization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.BR;
import dk.galtenix.authorization.R;

public class CreateAccountFragmentBindingImpl extends CreateAccountFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 7 to 15 and tagged views fill slots 0 to 6, so mapBindings
        // needs an array of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.referral_code_layout, 11);
        sViewsWithIds.put(R.id.referral_code, 12);
        sViewsWithIds.put(R.id.terms_and_conditions_checkbox, 13);
        sViewsWithIds.put(R.id.terms_and_conditions_text, 14);
        sViewsWithIds.put(R.id.overlay, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills the array that the private constructor casts
     * into typed fields.
     */
    public CreateAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only validator.valid uses one, slot 0.
        super(bindingComponent, root, 1
            , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (dk.galtenix.core.ui.PhoneNumberInput) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, once they are mapped.
        this.confirm.setTag(null);
        this.emailLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.phoneNumber.setTag(null);
        this.termsError.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows the variable was not taken. A null value
        // for a boolean variable fails on unboxing, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.showProgress == variableId) {
            setShowProgress((boolean) variable);
        }
        else if (BR.validator == variableId) {
            setValidator((dk.galtenix.core.validator.BaseValidator) variable);
        }
        else if (BR.showTermsError == variableId) {
            setShowTermsError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowProgress(boolean ShowProgress) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads the fields after it has taken the bits.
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
    public void setShowTermsError(boolean ShowTermsError) {
        this.mShowTermsError = ShowTermsError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTermsError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateRegistration in executeBindings, so any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeValidatorValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidatorValid(androidx.databinding.ObservableField<java.lang.Boolean> ValidatorValid, int fieldId) {
        // ObservableField.set reports its change as BR._all, so only that id marks the valid bit.
        // Returning true tells the base class that a rebind is needed.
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
            // Taking and clearing the bits under the lock means a setter that fires during the
            // pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showProgress = mShowProgress;
        dk.galtenix.core.validator.BaseValidator validator = mValidator;
        boolean showTermsError = mShowTermsError;
        // Starts false, so the enabled state falls back to false when the validator or its valid
        // field is null.
        java.lang.Boolean validatorValidGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> validatorValid = null;

        // 0x15 covers valid (0x1), validator (0x4) and full rebind (0x10). For example,
        // setValidator alone leaves 0x4, and 0x4 & 0x15 = 0x4, so the new validator's valid field
        // is read and watched.
        if ((dirtyFlags & 0x15L) != 0) {


                if (validator != null) {
                    // read Validator.valid
                    validatorValid = validator.getValid();
                }
                // Running this on each validator change moves the slot 0 listener from the old
                // valid field to the new one, or drops it when null is passed.
                updateRegistration(0, validatorValid);


                if (validatorValid != null) {
                    // read Validator.valid.get()
                    validatorValidGet = validatorValid.get();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox turns a null Boolean from get() into false.
            dk.galtenix.core.helper.BindAdaptersKt.setEnabled(this.confirm, androidx.databinding.ViewDataBinding.safeUnbox(validatorValidGet));
        }
        // 0x12 covers showProgress or a full rebind. After setShowProgress alone, dirtyFlags is
        // 0x2: 0x2 & 0x15 is 0, so the enabled state is left untouched, while 0x2 & 0x12 is
        // nonzero.
        if ((dirtyFlags & 0x12L) != 0) {
            dk.galtenix.core.ui.progressbutton.ProgressButtonKt.setText(this.confirm, showProgress);
        }
        // The arguments are constant, so this runs only on a full rebind: after construction or an
        // explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.markAsRequired(this.emailLayout, true);
            dk.galtenix.core.helper.BindAdaptersKt.markAsRequired(this.nameLayout, true);
            dk.galtenix.core.helper.BindAdaptersKt.markAsRequired(this.passwordLayout, true);
            dk.galtenix.core.helper.BindAdaptersKt.markAsRequired(this.phoneNumber, true);
        }
        // 0x18 covers showTermsError or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.termsError, showTermsError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validator.valid
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): validator
        flag 3 (0x8L): showTermsError
        flag 4 (0x10L): null
    flag mapping end*/
}
