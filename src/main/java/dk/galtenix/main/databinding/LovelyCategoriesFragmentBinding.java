/*
 * Typed view holder for the lovely_categories_fragment layout. It exposes the error view, list,
 * progress bar and toolbar as final fields that are set once in the constructor. It declares no
 * bindable variables. The static inflate and bind overloads without a component argument use
 * DataBindingUtil's default component and delegate to the overload that takes one, which inflates
 * or binds this layout by resource id and casts the result.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.core.ui.ErrorView;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.main.R;

public abstract class LovelyCategoriesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ErrorView errorView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TakeoutToolbar toolbar;
    /**
     * Receives views that the subclass has already located and passes the local field count
     * through unchanged.
     */
    protected LovelyCategoriesFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ErrorView errorView, RecyclerView list, ProgressBar progressBar,
        TakeoutToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.list = list;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
    @NonNull
    public static LovelyCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LovelyCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LovelyCategoriesFragmentBinding>inflateInternal(inflater, R.layout.lovely_categories_fragment, null, false, component);
    }

    @NonNull
    public static LovelyCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the root is added to the given parent; when it is false the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LovelyCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LovelyCategoriesFragmentBinding>inflateInternal(inflater, R.layout.lovely_categories_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LovelyCategoriesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LovelyCategoriesFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view comes from lovely_categories_fragment, because bind
        // resolves the binding class from that layout id.
        return (LovelyCategoriesFragmentBinding)bind(component, view, R.layout.lovely_categories_fragment);
    }
}
