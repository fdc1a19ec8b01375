/*
 * Abstract binding for product_info_item. It exposes the three views its subclass hands over and
 * holds the data variable that the subclass setter writes. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

/**
 * Binding for product_info_item: name, price, original price and allergy information of the
 * product, with the description, tag chips and allergen chips filled in by the adapter.
 */
public abstract class ProductInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup allergens;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final com.google.android.material.chip.ChipGroup tags;

  @Bindable
  protected dk.galtenix.common.uimodel.product.ProductUI.Info mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already resolved from the subclass constructor's bindings array.
   */
  protected ProductInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup allergens, android.widget.TextView description, com.google.android.material.chip.ChipGroup tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allergens = allergens;
    this.description = description;
    this.tags = tags;
  }

  /**
   * The subclass stores the value in mData, marks it dirty and schedules a rebind. Views change
   * only when executeBindings runs.
   */
  public abstract void setData(@Nullable dk.galtenix.common.uimodel.product.ProductUI.Info data);

  @Nullable
  public dk.galtenix.common.uimodel.product.ProductUI.Info getData() {
    // Returns the last value passed to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, attachToRoot decides whether the inflated view is added to root or
    // only takes layout params from it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductInfoItemBinding>inflateInternal(inflater, R.layout.product_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ProductInfoItemBinding>inflateInternal(inflater, R.layout.product_info_item, null, false, component);
  }

  public static ProductInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated product_info_item layout for the lookup to yield
    // this type.
    return (ProductInfoItemBinding)bind(component, view, R.layout.product_info_item);
  }
}
