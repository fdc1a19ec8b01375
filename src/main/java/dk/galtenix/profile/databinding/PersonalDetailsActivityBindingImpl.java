/*
 * Binds a user, a progress flag and a validator to the personal details form. Each setter stores
 * its value, ORs a dirty bit under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The validator's
 * valid ObservableField is watched as local field 0, so a change to it sets its own bit and
 * re-evaluates whether save is enabled. Bits: 0x1 valid changed, 0x2 user, 0x4 showProgress, 0x8
 * validator, 0x10 full invalidate.
 */
package dk.galtenix.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.profile.BR;
import dk.galtenix.profile.R;

public class PersonalDetailsActivityBindingImpl extends PersonalDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 7 to 12 in the bindings
        // array. Slot 0 and slots 1 to 6 go to the root and the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.new_password_layout, 8);
        sViewsWithIds.put(R.id.new_password, 9);
        sViewsWithIds.put(R.id.new_password_again_layout, 10);
        sViewsWithIds.put(R.id.new_password_again, 11);
        sViewsWithIds.put(R.id.overlay, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PersonalDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PersonalDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single localFieldId 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (dk.galtenix.core.ui.PhoneNumberInput) bindings[5]
            , (dk.galtenix.core.ui.progressbutton.ProgressButton) bindings[6]
            , (dk.galtenix.core.ui.TakeoutToolbar) bindings[7]
            );
        // These tags served only to locate the views during mapBindings, so they are cleared once
        // the fields are assigned.
        this.email.setTag(null);
        this.emailLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneNumber.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // required markers that only a full invalidate applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone hits every mask tested in executeBindings,
                // so earlier bits would add nothing.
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
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // that the value was ignored.
        if (BR.user == variableId) {
            setUser((dk.galtenix.common.model.user.User) variable);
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

    public void setUser(@Nullable dk.galtenix.common.model.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // Setters never touch views directly; they only flag work for the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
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
        // Only a whole-object notification (BR._all) marks valid dirty; other field ids return
        // false and cause no rebind.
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
        // Takes and resets the flags in one locked step, so a setter running concurrently either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        dk.galtenix.common.model.user.User User = mUser;
        // showProgress
        boolean ShowProgress = mShowProgress;
        // validator
        dk.galtenix.core.validator.BaseValidator Validator = mValidator;
        java.lang.String UserPhone = null;
        java.lang.String UserName = null;
        java.lang.String UserEmail = null;
        // validator.valid
        androidx.databinding.ObservableField<java.lang.Boolean> ValidatorValid = null;
        // validator.valid.get()
        boolean ValidatorValidGet = false;

        // 0x12 means the user was replaced or everything was invalidated.
        if ((dirtyFlags & 0x12L) != 0) {



                // With no user the three strings stay null and are passed as null to the text
                // setters below.
                if (User != null) {
                    // read user.phone
                    UserPhone = User.getPhone();
                    // read user.name
                    UserName = User.getName();
                    // read user.email
                    UserEmail = User.getEmail();
                }
        }
        // 0x19 means valid changed, the validator was replaced, or everything was invalidated. For
        // example, setValidator sets 0x8, and 0x8 & 0x19 is nonzero, so valid is re-read and
        // re-registered.
        if ((dirtyFlags & 0x19L) != 0) {



                // read validator.valid
                ValidatorValid = (Validator != null) ? Validator.getValid() : null;
                // Moves the field-0 listener to the current validator's field, or drops it when
                // that field is null, so later valid changes reach onFieldChange.
                updateRegistration(0, ValidatorValid);


                // read validator.valid.get()
                ValidatorValidGet = androidx.databinding.ViewDataBinding.safeUnbox((ValidatorValid != null) ? ValidatorValid.get() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, UserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, UserName);
            dk.galtenix.core.helper.BindAdaptersKt.phoneNumber(this.phoneNumber, UserPhone);
        }
        // Required markers run only on a full invalidate, since they take constants rather than
        // variables.
        if ((dirtyFlags & 0x10L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.markAsRequired(this.emailLayout, true);
            dk.galtenix.core.helper.BindAdaptersKt.markAsRequired(this.nameLayout, true);
            dk.galtenix.core.helper.BindAdaptersKt.markAsRequired(this.phoneNumber, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.setEnabled(this.save, ValidatorValidGet);
        }
        // 0x14 means showProgress changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            dk.galtenix.core.ui.progressbutton.ProgressButtonKt.setText(this.save, ShowProgress);
        }
    }
}
