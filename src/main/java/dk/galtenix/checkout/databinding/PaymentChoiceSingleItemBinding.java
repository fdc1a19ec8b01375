/*
 * Declares the binding for payment_choice_single_item, exposing a RadioButton as button, an
 * ImageView as cardsLogo and a TextView as value, and holding one bindable variable, data, of type
 * PaymentTypeData. setData is left abstract so the subclass can mark the binding dirty and request
 * a rebind; getData only reads mData. Inflate and bind overloads route through
 * ViewDataBinding.inflateInternal and the base bind with R.layout.payment_choice_single_item,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;
import dk.galtenix.common.uimodel.checkout.PaymentTypeData;

public abstract class PaymentChoiceSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton button;

  @NonNull
  public final ImageView cardsLogo;

  @NonNull
  public final TextView value;

  @Bindable
  protected PaymentTypeData mData;

  protected PaymentChoiceSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton button, ImageView cardsLogo, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardsLogo = cardsLogo;
    this.value = value;
  }

  /**
   * Implementations must store the value and trigger a rebind; assigning mData alone would not
   * refresh the views.
   */
  public abstract void setData(@Nullable PaymentTypeData data);

  @Nullable
  public PaymentTypeData getData() {
    // Returns the last value given to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static PaymentChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentChoiceSingleItemBinding>inflateInternal(inflater, R.layout.payment_choice_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PaymentChoiceSingleItemBinding>inflateInternal(inflater, R.layout.payment_choice_single_item, null, false, component);
  }

  public static PaymentChoiceSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentChoiceSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentChoiceSingleItemBinding)bind(component, view, R.layout.payment_choice_single_item);
  }
}
