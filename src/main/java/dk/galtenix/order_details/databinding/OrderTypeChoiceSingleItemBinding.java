/*
 * Declares the typed view holder for the order_type_choice_single_item layout. It exposes seven
 * child views of that layout as final fields and holds the ChoiceData value that those views
 * display. The static inflate and bind factories pass the layout id to the data binding library,
 * which builds the concrete subclass. That subclass implements setData and writes the data into
 * the views.
 */
package dk.galtenix.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.common.domain.order.ChoiceData;
import dk.galtenix.order_details.R;

public abstract class OrderTypeChoiceSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton button;

  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final Space editSpace;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView text;

  /**
   * Holds the value currently shown. getData reads it, and the subclass sets it in setData and
   * reads it again on each rebind.
   */
  @Bindable
  protected ChoiceData mData;

  /**
   * Receives views that the subclass has already located and only stores them. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected OrderTypeChoiceSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton button, View disabledOverlay, View divider, ImageView edit, Space editSpace,
      TextView subtext, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.disabledOverlay = disabledOverlay;
    this.divider = divider;
    this.edit = edit;
    this.editSpace = editSpace;
    this.subtext = subtext;
    this.text = text;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and produces the
   * empty, disabled row state.
   */
  public abstract void setData(@Nullable ChoiceData data);

  @Nullable
  public ChoiceData getData() {
    return mData;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters, and the
   * caller adds the view to it later.
   */
  @NonNull
  public static OrderTypeChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_type_choice_single_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderTypeChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderTypeChoiceSingleItemBinding>inflateInternal(inflater, R.layout.order_type_choice_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTypeChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_type_choice_single_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderTypeChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderTypeChoiceSingleItemBinding>inflateInternal(inflater, R.layout.order_type_choice_single_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The view must carry the tag that the
   * registered mapper expects for this layout.
   */
  @NonNull
  public static OrderTypeChoiceSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static OrderTypeChoiceSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderTypeChoiceSingleItemBinding)bind(component, view, R.layout.order_type_choice_single_item);
  }
}
