/*
 * Declares the binding for details_header_item: one nullable text value, read by getText and
 * written through the abstract setText, plus inflate and bind entry points for that layout. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which do the inflation or the lookup.
 */
package dk.galtenix.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.order_details.R;

public abstract class DetailsHeaderItemBinding extends ViewDataBinding {
  /**
   * Read by getText and by the subclass's executeBindings; only setText writes it, and setText
   * also flags the change for a rebind.
   */
  @Bindable
  protected String mText;

  /**
   * No view fields: the layout's only bound view is its root, which the subclass holds.
   */
  protected DetailsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static DetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null, and then the inflated layout is added
    // to root.
    return ViewDataBinding.<DetailsHeaderItemBinding>inflateInternal(inflater, R.layout.details_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsHeaderItemBinding>inflateInternal(inflater, R.layout.details_header_item, null, false, component);
  }

  public static DetailsHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a details_header_item layout for the cast to hold.
    return (DetailsHeaderItemBinding)bind(component, view, R.layout.details_header_item);
  }
}
