/*
 * Binds the email login layout to isLogin, showProgress and validator, and to the validator's
 * observable valid flag. Setters record a dirty bit under the instance lock and request a rebind;
 * executeBindings takes and clears the bits and refreshes only the affected views. isLogin decides
 * whether the password field and the forgot-password button are shown, and showProgress goes to
 * the confirm button's text. The valid flag sets confirm's enabled state and is watched through
 * observable slot 0, so changes inside the validator trigger a rebind.
 */
package dk.galtenix.authorization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.BR;
import dk.galtenix.authorization.R;

public class EmailAuthorizationFragmentBindingImpl extends EmailAuthorizationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 4 to 10 after the tagged views in slots 0 to 3, so
        // mapBindings gets 11 slots.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.email_layout, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.overlay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmailAuthorizationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmailAuthorizationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[4]
            );
        // Tags on the four tagged views are cleared once they have been mapped.
        this.confirm.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every branch in executeBindings, so pending bits need not be
                // kept.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare. The boolean variables fail on a null
        // value when unboxed.
        if (BR.isLogin == variableId) {
            setIsLogin((boolean) variable);
        }
        else if (BR.showProgress == variableId) {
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
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            // 0x2 is the bit the visibility branch in executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setValidator(@Nullable dk.galtenix.core.validator.BaseValidator Validator) {
        this.mValidator = Validator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.validator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeValidatorValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidatorValid(androidx.databinding.ObservableField<java.lang.Boolean> ValidatorValid, int fieldId) {
        // Only a whole-object change, as ObservableField.set reports, marks the valid bit.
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
            // Setters that run during the pass set new bits and schedule another pass, instead of
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLogin = mIsLogin;
        boolean showProgress = mShowProgress;
        dk.galtenix.core.validator.BaseValidator validator = mValidator;
        java.lang.Boolean validatorValidGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> validatorValid = null;

        // 0x19 covers valid (0x1), validator (0x8) and full rebind (0x10). After setValidator,
        // dirtyFlags is 0x8 and 0x8 & 0x19 is nonzero, so the listener moves to the new
        // validator's valid field.
        if ((dirtyFlags & 0x19L) != 0) {


                if (validator != null) {
                    // read Validator.valid
                    validatorValid = validator.getValid();
                }
                // A null validatorValid drops the registration in slot 0.
                updateRegistration(0, validatorValid);


                if (validatorValid != null) {
                    // read Validator.valid.get()
                    validatorValidGet = validatorValid.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null validator, a null valid field or a null value all pass false here.
            dk.galtenix.core.helper.BindAdaptersKt.setEnabled(this.confirm, androidx.databinding.ViewDataBinding.safeUnbox(validatorValidGet));
        }
        // 0x14 covers showProgress or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            dk.galtenix.core.ui.progressbutton.ProgressButtonKt.setText(this.confirm, showProgress);
        }
        // 0x12 covers isLogin or a full rebind. For example, setIsLogin(false) leaves 0x2, which
        // matches only this branch, so both views get false and the validator is not read again.
        if ((dirtyFlags & 0x12L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.forgotPassword, isLogin);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.passwordLayout, isLogin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): validator.valid
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): showProgress
        flag 3 (0x8L): validator
        flag 4 (0x10L): null
    flag mapping end*/
}
