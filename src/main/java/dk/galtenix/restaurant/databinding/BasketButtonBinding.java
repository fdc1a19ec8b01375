/*
 * Describes the basket_button layout: a LinearLayout, two text views, and three bindable values
 * (item count, price, text) that a subclass writes to the views. Each getter returns the value
 * last stored by the matching setter. The static factories inflate this layout or attach to an
 * existing view, and each overload without a component delegates with DataBindingUtil's default
 * component.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public abstract class BasketButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView textView;

  /**
   * Boxed so that null can stand for no count; the implementing class treats null differently from
   * zero when deciding visibility.
   */
  @Bindable
  protected Integer mItemCount;

  /**
   * Kept as a ready-made string; nothing in this class formats it.
   */
  @Bindable
  protected String mPrice;

  @Bindable
  protected String mText;

  protected BasketButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, TextView countView, TextView textView) {
    // The three view references are fixed here and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.countView = countView;
    this.textView = textView;
  }

  public abstract void setItemCount(@Nullable Integer itemCount);

  @Nullable
  public Integer getItemCount() {
    return mItemCount;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static BasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed to inflateInternal unchanged, together with
    // the basket_button layout id.
    return ViewDataBinding.<BasketButtonBinding>inflateInternal(inflater, R.layout.basket_button, root, attachToRoot, component);
  }

  @NonNull
  public static BasketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return ViewDataBinding.<BasketButtonBinding>inflateInternal(inflater, R.layout.basket_button, null, false, component);
  }

  public static BasketButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated basket_button layout, or the cast to this type
    // fails.
    return (BasketButtonBinding)bind(component, view, R.layout.basket_button);
  }
}
