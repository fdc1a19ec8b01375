/*
 * Exposes the views of the my_addresses_fragment layout (a RecyclerView, a SwipeRefreshLayout and
 * the toolbar) as final fields, and offers static factories that either inflate that layout or
 * bind a view already inflated from it. Each shorthand factory passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls into ViewDataBinding with
 * R.layout.my_addresses_fragment. A subclass supplies the view references through the protected
 * constructor.
 */
package dk.galtenix.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.geolocation.R;

public abstract class MyAddressesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TakeoutToolbar toolbar;

  protected MyAddressesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout swipeRefresh, TakeoutToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, callers get whatever DataBindingUtil holds as the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyAddressesFragmentBinding>inflateInternal(inflater, R.layout.my_addresses_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAddressesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no parent, and the caller must
    // attach it.
    return ViewDataBinding.<MyAddressesFragmentBinding>inflateInternal(inflater, R.layout.my_addresses_fragment, null, false, component);
  }

  public static MyAddressesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAddressesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast relies on
    // that being this type.
    return (MyAddressesFragmentBinding)bind(component, view, R.layout.my_addresses_fragment);
  }
}
