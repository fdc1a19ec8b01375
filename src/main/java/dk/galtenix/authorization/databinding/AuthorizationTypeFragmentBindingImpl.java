/*
 * Wires the authorization_type_fragment views to the single input showLogo, tracking changes in a
 * two-bit mask. setShowLogo stores the flag, sets bit 0x1 and requests a rebind; invalidateAll
 * sets the catch-all bit 0x2. executeBindings takes and clears the mask under the lock. If either
 * bit is set, it shows exactly one of the logo image and the logo text.
 */
package dk.galtenix.authorization.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.BR;
import dk.galtenix.authorization.R;

public class AuthorizationTypeFragmentBindingImpl extends AuthorizationTypeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 0 to 2 (root, logo, logo text) are not listed here; mapBindings fills them from
        // view tags.
        sViewsWithIds.put(R.id.skip, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.with_phone, 7);
        sViewsWithIds.put(R.id.with_facebook, 8);
        sViewsWithIds.put(R.id.with_email, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public AuthorizationTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuthorizationTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: no observable object is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (dk.galtenix.core.ui.CenteredButton) bindings[8]
            , (dk.galtenix.core.ui.CenteredButton) bindings[7]
            );
        // Clears the tags used to locate the logo views once they have been captured.
        this.logo.setTag(null);
        this.logoText.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and the only test in executeBindings (0x3) includes
                // it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.showLogo is accepted; a null value fails when the Boolean is unboxed.
        if (BR.showLogo == variableId) {
            setShowLogo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x1 under the lock, notifies observers and schedules the pass
     * that updates the views.
     */
    public void setShowLogo(boolean ShowLogo) {
        this.mShowLogo = ShowLogo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLogo);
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
            // Reading and clearing together under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLogo = mShowLogo;
        boolean showLogoInverse = false;

        // 0x3 combines showLogo and the catch-all. For example, showLogo true gives
        // showLogoInverse false, so the logo is visible and the logo text is hidden; false gives
        // the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            showLogoInverse = !showLogo;

            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.logo, showLogo);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.logoText, showLogoInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLogo
        flag 1 (0x2L): null
    flag mapping end*/
}
