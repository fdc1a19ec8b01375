/*
 * Concrete binding for the main screen. It locates the views of main_activity plus the included
 * intro_view binding, and uses showProgress to drive the visibility of the content frame and the
 * progress bar. Three dirty bits are kept: one for changes the included binding reports, one for
 * showProgress and one for a full refresh. Invalidation, pending-work checks and the lifecycle
 * owner are all passed on to the included binding. Each binding pass ends by running the included
 * binding's pending work.
 */
package dk.galtenix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the bindings array; the include sits under the root (slot 0) and its
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"intro_view"},
            new int[] {3},
            new int[] {R.layout.intro_view});
        sViewsWithIds = new SparseIntArray();
        // The content frame and the progress bar (slots 2 and 1) are absent because they are found
        // by binding tag rather than by id.
        sViewsWithIds.put(R.id.holder, 4);
        sViewsWithIds.put(R.id.error_view, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.navigation, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (dk.galtenix.core.ui.ErrorView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (dk.galtenix.main.databinding.IntroViewBinding) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.content.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Starts the first pass so the content and progress visibility match the default false
        // value of showProgress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the initial all-ones value, and then
                // invalidates the child as well so both redraw.
                mDirtyFlags = 0x4L;
        }
        introTooltip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has changes, because
        // executeBindings runs that work through this binding.
        if (introTooltip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showProgress == variableId) {
            // Any id other than showProgress returns false without changing state.
            setShowProgress((Boolean) variable);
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
            // Bit 0x2 marks showProgress and is one of the two bits the 0x6 mask in
            // executeBindings accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner, so lifecycle-aware data in it follows this
        // screen.
        introTooltip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroTooltip((dk.galtenix.main.databinding.IntroViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroTooltip(dk.galtenix.main.databinding.IntroViewBinding IntroTooltip, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1; a change to a single
        // field returns false and sets nothing.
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
        // This fallback is used when neither bit 0x2 nor bit 0x4 is set. In that case the
        // visibility code below is skipped, so the value is never read.
        boolean showBackground = false;
        // Example: setShowProgress(true) gives flags 0x2, and 0x2 & 0x6 is non-zero, so
        // showBackground becomes false, the content is hidden and the progress bar is shown. Flag
        // 0x1 alone does not pass this mask.
        if ((dirtyFlags & 0x6L) != 0) {
            showBackground = !showProgress;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.content, showBackground);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.progressBar, showProgress);
        }
        // Runs on every pass, whatever bits were set, so the included layout's pending changes are
        // applied here.
        executeBindingsOn(introTooltip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introTooltip
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
