/*
 * Typed view holder for the near_you_fragment layout. It holds thirteen views as final fields set
 * once in the constructor: a toolbar, an order status view and its holder, a list, an empty-state
 * view with its text, a progress bar, an error view, a map button, and a map area with a holder, a
 * close button and its own list. No bindable variables are declared. The static inflate and bind
 * overloads without a component argument use DataBindingUtil's default component. They forward to
 * the overload that inflates or binds near_you_fragment by resource id and casts the result to
 * this type.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

public abstract class NearYouFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton closeMap;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final dk.galtenix.core.ui.ErrorView errorView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.ImageButton map;
    @NonNull
    public final android.widget.FrameLayout mapHolder;
    /**
     * A second RecyclerView, distinct from list, which the subclass takes from a different slot.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mapList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mapView;
    @NonNull
    public final dk.galtenix.main.widget.OrderStatusView orderStatus;
    @NonNull
    public final android.widget.FrameLayout orderStatusHolder;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final dk.galtenix.core.ui.AddressToolbar toolbar;
    /**
     * Parameters arrive in alphabetical order of field name, not in layout order; the subclass
     * supplies each one from its array slot.
     */
    protected NearYouFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeMap, android.widget.TextView emptyText
        , android.widget.LinearLayout emptyView, dk.galtenix.core.ui.ErrorView errorView
        , androidx.recyclerview.widget.RecyclerView list, android.widget.ImageButton map
        , android.widget.FrameLayout mapHolder, androidx.recyclerview.widget.RecyclerView mapList
        , androidx.constraintlayout.widget.ConstraintLayout mapView
        , dk.galtenix.main.widget.OrderStatusView orderStatus
        , android.widget.FrameLayout orderStatusHolder, android.widget.ProgressBar progressBar
        , dk.galtenix.core.ui.AddressToolbar toolbar) {
        // The local field count is passed through unchanged, and every view field below is
        // assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeMap = closeMap;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.list = list;
        this.map = map;
        this.mapHolder = mapHolder;
        this.mapList = mapList;
        this.mapView = mapView;
        this.orderStatus = orderStatus;
        this.orderStatusHolder = orderStatusHolder;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }
    @NonNull
    public static NearYouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<NearYouFragmentBinding>inflateInternal(inflater, R.layout.near_you_fragment, null, false, component);
    }

    @NonNull
    public static NearYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the root is added to the given parent; when it is false the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the layout's resource id, so the returned object is the binding
        // registered for near_you_fragment.
        return ViewDataBinding.<NearYouFragmentBinding>inflateInternal(inflater, R.layout.near_you_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NearYouFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NearYouFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from near_you_fragment.
        return (NearYouFragmentBinding)bind(component, view, R.layout.near_you_fragment);
    }
}
