/*
 * Declares the binding for the add_to_order_button layout. It holds the layout's two TextViews and
 * the price string, and offers static factories that inflate the layout or bind to it. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those call into ViewDataBinding with R.layout.add_to_order_button,
 * while the concrete subclass supplies setPrice and the rebinding.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public abstract class AddToOrderButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView text;

  /**
   * The subclass's setPrice writes this field; getPrice returns whatever was last set, or null
   * before any set.
   */
  @Bindable
  protected String mPrice;

  protected AddToOrderButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceView = priceView;
    this.text = text;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static AddToOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddToOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddToOrderButtonBinding>inflateInternal(inflater, R.layout.add_to_order_button, root, attachToRoot, component);
  }

  @NonNull
  public static AddToOrderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddToOrderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is not added to any view group.
    return ViewDataBinding.<AddToOrderButtonBinding>inflateInternal(inflater, R.layout.add_to_order_button, null, false, component);
  }

  @NonNull
  public static AddToOrderButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddToOrderButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from add_to_order_button. DataBinderMapperImpl
    // throws for a view whose tag does not match that layout.
    return (AddToOrderButtonBinding)bind(component, view, R.layout.add_to_order_button);
  }
}
