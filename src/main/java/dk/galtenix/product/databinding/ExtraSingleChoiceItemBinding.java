/*
 * Exposes the views of the single-choice extra row: a RadioButton, a divider, and TextViews for
 * the name and extra price. Static helpers inflate the extra_single_choice_item layout or bind a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding. No bindable properties are
 * declared, so content is set on these views directly.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public abstract class ExtraSingleChoiceItemBinding extends ViewDataBinding {
  /**
   * The views are stored in the order button, divider, extraPrice, name. Passing the two TextViews
   * the other way round would still compile but bind the wrong view.
   */
  protected ExtraSingleChoiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton button, View divider, TextView extraPrice, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.extraPrice = extraPrice;
    this.name = name;
  }

  @NonNull
  public final RadioButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public static ExtraSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters only and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraSingleChoiceItemBinding>inflateInternal(inflater, R.layout.extra_single_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraSingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ExtraSingleChoiceItemBinding>inflateInternal(inflater, R.layout.extra_single_choice_item, null, false, component);
  }

  @NonNull
  public static ExtraSingleChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraSingleChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from extra_single_choice_item.
    return (ExtraSingleChoiceItemBinding)bind(component, view, R.layout.extra_single_choice_item);
  }
}
