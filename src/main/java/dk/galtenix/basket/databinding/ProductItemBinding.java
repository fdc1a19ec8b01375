/*
 * Abstract view binding for the product_item layout. It holds a checkbox, a constraint Barrier and
 * four text views (name, price, extras, not-available notice), along with the bound
 * BasketUI.Product. The inflate overloads build R.layout.product_item, and the bind overloads wrap
 * an existing view, all through ViewDataBinding with the default component unless one is passed.
 * The subclass implements setData, which stores mData and schedules a rebind that fills the texts
 * and visibilities; getData returns mData.
 */
package dk.galtenix.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.R;
import dk.galtenix.common.uimodel.basket.BasketUI;

/**
 * Provides quick access to all the views on the layout.
 */
@SuppressWarnings("unchecked")
public abstract class ProductItemBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper used for positioning; no value is bound to it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * No value from mData is written to the checkbox by the binding.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView extras;

  @NonNull
  public final TextView notAvailableText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView product;

  @Bindable
  protected BasketUI.Product mData;

  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CheckBox checkbox, TextView extras, TextView notAvailableText,
      TextView price, TextView product) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.checkbox = checkbox;
    this.extras = extras;
    this.notAvailableText = notAvailableText;
    this.price = price;
    this.product = product;
  }

  public abstract void setData(BasketUI.Product data);

  public BasketUI.Product getData() {
    return mData;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemBinding>inflateInternal(inflater, R.layout.product_item, null, false, component);
  }

  public static ProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.product_item, whose id picks the binding
    // class.
    return (ProductItemBinding)bind(component, view, R.layout.product_item);
  }
}
