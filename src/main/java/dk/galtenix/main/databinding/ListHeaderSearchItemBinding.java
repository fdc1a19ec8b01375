/*
 * Typed view holder for the list_header_search_item layout. It exposes the switch and the search
 * button as final fields and keeps a bindable title string, which a concrete subclass pushes into
 * the layout. The static inflate and bind methods are the entry points. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to its sibling, so
 * every path ends in ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.polyak.iconswitch.IconSwitch;

import dk.galtenix.main.R;

public abstract class ListHeaderSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final IconSwitch listSwitch;
    @NonNull
    public final ImageButton search;
    /**
     * Only the subclass's setTitle writes this field and getTitle reads it back, so it stays null
     * until a title is set.
     */
    @Bindable
    protected String mTitle;
    protected ListHeaderSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconSwitch listSwitch, ImageButton search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listSwitch = listSwitch;
        this.search = search;
    }
    /**
     * Implementations must store the value and schedule a rebind so that the header text follows
     * it.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ListHeaderSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListHeaderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // view tree itself.
        return ViewDataBinding.<ListHeaderSearchItemBinding>inflateInternal(inflater, R.layout.list_header_search_item, null, false, component);
    }

    @NonNull
    public static ListHeaderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListHeaderSearchItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListHeaderSearchItemBinding>inflateInternal(inflater, R.layout.list_header_search_item, root, attachToRoot, component);
    }

    @NonNull
    public static ListHeaderSearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListHeaderSearchItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from list_header_search_item, because
        // bind resolves the binding through that layout id.
        return (ListHeaderSearchItemBinding)bind(component, view, R.layout.list_header_search_item);
    }
}
