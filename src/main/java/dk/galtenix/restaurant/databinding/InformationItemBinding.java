/*
 * Abstract binding for a block that shows four nullable strings: address, mobile number, delivery
 * fee and minimal order amount. Each static inflate and bind method resolves to the
 * information_item layout, and the variants without a component use DataBindingUtil's default
 * component. Callers get two views directly: directions, which no bound value fills, and
 * mobileNumberView, which shows the mobile number. Each setter is abstract; the subclass stores
 * the value in its field and schedules a rebind that reads it.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

/**
 * Binding for information_item: address, phone number, delivery fee and minimum order of the
 * restaurant.
 */
public abstract class InformationItemBinding extends ViewDataBinding {
  /**
   * No bound value fills this view; callers reach it through this field.
   */
  @NonNull
  public final android.widget.TextView directions;

  /**
   * Holds the mobile number text when the subclass rebinds, and callers can also reach it
   * directly.
   */
  @NonNull
  public final android.widget.TextView mobileNumberView;

  /**
   * Each of the four fields is null until its setter is called.
   */
  @Bindable
  protected java.lang.String mAddress;

  @Bindable
  protected java.lang.String mMobileNumber;

  /**
   * The subclass formats this into a string resource rather than showing it as is.
   */
  @Bindable
  protected java.lang.String mDeliveryFee;

  /**
   * Also formatted into a string resource by the subclass.
   */
  @Bindable
  protected java.lang.String mMinimalOrderAmount;

  /**
   * Both views come from the subclass's mapped array and are final, so they stay fixed for the
   * life of the binding.
   */
  protected InformationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView directions, android.widget.TextView mobileNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directions = directions;
    this.mobileNumberView = mobileNumberView;
  }

  /**
   * Each setter marks its own dirty bit, so changing one value rewrites only the view that shows
   * it.
   */
  public abstract void setAddress(@Nullable java.lang.String address);

  @Nullable
  public java.lang.String getAddress() {
    return mAddress;
  }

  public abstract void setMobileNumber(@Nullable java.lang.String mobileNumber);

  @Nullable
  public java.lang.String getMobileNumber() {
    return mMobileNumber;
  }

  public abstract void setDeliveryFee(@Nullable java.lang.String deliveryFee);

  @Nullable
  public java.lang.String getDeliveryFee() {
    return mDeliveryFee;
  }

  public abstract void setMinimalOrderAmount(@Nullable java.lang.String minimalOrderAmount);

  @Nullable
  public java.lang.String getMinimalOrderAmount() {
    return mMinimalOrderAmount;
  }

  @NonNull
  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the block is added to root as part of inflation.
    return ViewDataBinding.<InformationItemBinding>inflateInternal(inflater, R.layout.information_item, root, attachToRoot, component);
  }

  @NonNull
  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InformationItemBinding>inflateInternal(inflater, R.layout.information_item, null, false, component);
  }

  public static InformationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated information_item layout, because the result is cast
    // to this type.
    return (InformationItemBinding)bind(component, view, R.layout.information_item);
  }
}
