/*
 * Wires the authorization_fragment views to their inputs and keeps a bit mask, mDirtyFlags, of
 * which inputs changed since the last pass. Each setter sets one bit and requests a rebind. The
 * validator's observable valid field is watched through local slot 0, so a change to it sets bit
 * 0x1. executeBindings takes and clears the mask under the lock, then runs only the blocks whose
 * bits are set. Those blocks drive the confirm button's enabled state from valid, its text from
 * showProgress, and the visibility of the forgot-password button and password layout from isLogin.
 */
package dk.galtenix.authorization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.BR;
import dk.galtenix.authorization.R;

public class AuthorizationFragmentBindingImpl extends AuthorizationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to indices in the bindings array. Indices 0 to 3 (root, password layout,
        // forgot password, confirm) are not listed; mapBindings fills them from view tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.phone_number, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.overlay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public AuthorizationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9, matching the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuthorizationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; it is slot 0, used for validator.valid.
        super(bindingComponent, root, 1
            , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (dk.galtenix.core.ui.PhoneNumberInput) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views once they have been captured.
        this.confirm.setTag(null);
        this.forgotPassword.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.passwordLayout.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and every mask tested in executeBindings (0x19, 0x14,
                // 0x12) includes it. Because of this, the first pass after invalidateAll runs
                // every block.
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

    /**
     * Returns false for an unknown id. A null isLogin or showProgress fails when the Boolean is
     * unboxed, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLogin == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (BR.showProgress == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (BR.validator == variableId) {
            setValidator((dk.galtenix.core.validator.BaseValidator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x2 under the lock, notifies observers, then schedules the pass
     * that actually updates the views.
     */
    public void setIsLogin(boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLogin);
        super.requestRebind();
    }
    public void setShowProgress(boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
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
        switch (localFieldId) {
            case 0 :
                return onChangeValidatorValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidatorValid(androidx.databinding.ObservableField<java.lang.Boolean> ValidatorValid, int fieldId) {
        // Only a whole-object notification with BR._all counts; ObservableField.set sends it.
        // Returning true makes the base class schedule a rebind.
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
            // Copies and clears the mask in one locked step, so a setter that runs during the pass
            // sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLogin = mIsLogin;
        boolean showProgress = mShowProgress;
        dk.galtenix.core.validator.BaseValidator validator = mValidator;
        androidx.databinding.ObservableField<java.lang.Boolean> validatorValid = null;
        boolean javaLangBooleanValidatorValid = false;

        // 0x19 combines valid (0x1), validator (0x8) and the catch-all (0x10). For example,
        // setValidator sets 0x8 and 0x8 & 0x19 is non-zero, so this block moves the slot 0
        // listener to the new validator's valid field.
        if ((dirtyFlags & 0x19L) != 0) {

                if (validator != null) {
                    validatorValid = validator.getValid();
                }
                // If validatorValid is null, this drops the listener on the previous field rather
                // than leaving it attached.
                updateRegistration(0, validatorValid);

                if (validatorValid != null) {
                    // safeUnbox turns a null Boolean into false, so confirm stays disabled until
                    // valid holds true or when there is no validator.
                    javaLangBooleanValidatorValid = ViewDataBinding.safeUnbox(validatorValid.get());
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.setEnabled(this.confirm, javaLangBooleanValidatorValid);
        }
        // 0x14 is showProgress (0x4) together with the catch-all.
        if ((dirtyFlags & 0x14L) != 0) {

            dk.galtenix.core.ui.progressbutton.ProgressButtonKt.setText(this.confirm, showProgress);
        }
        // 0x12 is isLogin (0x2) together with the catch-all; both views follow the same flag.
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
