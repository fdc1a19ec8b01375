/*
 * Typed view holder for the main_activity layout. It holds the content and holder frames, a
 * divider, an error view, the bottom navigation, a progress bar and the binding of an included
 * intro view. It also keeps a bindable showProgress flag for a subclass to apply to the layout.
 * The constructor links the included binding to this one so the two refresh together. The static
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * forward to the overload that inflates or binds main_activity.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout content;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final dk.galtenix.core.ui.ErrorView errorView;
    @NonNull
    public final android.widget.FrameLayout holder;
    /**
     * A nested binding rather than a view; it wraps the included intro layout.
     */
    @NonNull
    public final dk.galtenix.main.databinding.IntroViewBinding introTooltip;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Holds the Java boolean default, false, until setShowProgress runs.
     */
    @Bindable
    protected boolean mShowProgress;
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout content, android.view.View divider
        , dk.galtenix.core.ui.ErrorView errorView, android.widget.FrameLayout holder
        , dk.galtenix.main.databinding.IntroViewBinding introTooltip
        , com.google.android.material.bottomnavigation.BottomNavigationView navigation
        , android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.divider = divider;
        this.errorView = errorView;
        this.holder = holder;
        this.introTooltip = introTooltip;
        // Records this binding as the parent of the included one, so a rebind that the child
        // requests is routed through this binding.
        setContainedBinding(this.introTooltip);
        this.navigation = navigation;
        this.progressBar = progressBar;
    }
    /**
     * Implementations must store the value and schedule a rebind, which keeps the progress bar and
     * content visibility in step with it.
     */
    public abstract void setShowProgress(boolean showProgress);

    public boolean getShowProgress() {
        return mShowProgress;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from main_activity.
        return (MainActivityBinding)bind(component, view, R.layout.main_activity);
    }
}
