/*
 * Base type of the binding for the cms_header layout. It exposes the layout's three views as final
 * fields. Its static inflate and bind methods route to ViewDataBinding with R.layout.cms_header,
 * and use DataBindingUtil's default component when the caller gives none.
 */
package dk.galtenix.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.profile.R;

public abstract class CmsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * supplied by the subclass after it maps the inflated hierarchy.
   */
  protected CmsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView logo, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.logo = logo;
    this.version = version;
  }

  @NonNull
  public static CmsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, so both overloads end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CmsHeaderBinding>inflateInternal(inflater, R.layout.cms_header, root, attachToRoot, component);
  }

  @NonNull
  public static CmsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Acts like the four-argument form with no parent and attachToRoot false, so the caller must
    // add the root view to a container itself.
    return ViewDataBinding.<CmsHeaderBinding>inflateInternal(inflater, R.layout.cms_header, null, false, component);
  }

  public static CmsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building a CmsHeaderBinding for R.layout.cms_header. If the
    // view's tag does not match, the mapper throws instead.
    return (CmsHeaderBinding)bind(component, view, R.layout.cms_header);
  }
}
