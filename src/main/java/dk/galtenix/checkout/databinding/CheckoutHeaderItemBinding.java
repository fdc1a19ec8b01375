/*
 * Defines the binding for checkout_header_item, a layout with no exposed views and a single
 * bindable string, mText. Callers create it with inflate or bind, then hand it text through
 * setText. The subclass implements setText by storing the value and scheduling a rebind; getText
 * only reads the stored field. The component-free inflate overloads fill in DataBindingUtil's
 * default component and forward to the overloads that name the layout resource.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;

public abstract class CheckoutHeaderItemBinding extends ViewDataBinding {
  /**
   * Null until setText is first called, and it may also be set to null on purpose; both setText
   * and getText are marked Nullable.
   */
  @Bindable
  protected String mText;

  protected CheckoutHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Assigning mText directly would skip the dirty flag, so the text would not reach the view.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CheckoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutHeaderItemBinding>inflateInternal(inflater, R.layout.checkout_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckoutHeaderItemBinding>inflateInternal(inflater, R.layout.checkout_header_item, null, false, component);
  }

  public static CheckoutHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from checkout_header_item; the binding found is cast to this type.
    return (CheckoutHeaderItemBinding)bind(component, view, R.layout.checkout_header_item);
  }
}
