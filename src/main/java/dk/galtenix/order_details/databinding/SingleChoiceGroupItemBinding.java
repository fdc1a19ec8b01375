package dk.galtenix.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.order_details.R;
import dk.galtenix.order_details.widget.OrderTypeChoiceView;

/**
 * Binding for single_choice_group_item. Its only mapped view is the OrderTypeChoiceView, and it
 * declares no bindable variables.
 */
public abstract class SingleChoiceGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final OrderTypeChoiceView widget;

  protected SingleChoiceGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderTypeChoiceView widget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget = widget;
  }

  @NonNull
  public static SingleChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.single_choice_group_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SingleChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as with LayoutInflater.
    return ViewDataBinding.<SingleChoiceGroupItemBinding>inflateInternal(inflater, R.layout.single_choice_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static SingleChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.single_choice_group_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SingleChoiceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<SingleChoiceGroupItemBinding>inflateInternal(inflater, R.layout.single_choice_group_item, null, false, component);
  }

  @NonNull
  public static SingleChoiceGroupItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated single_choice_group_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static SingleChoiceGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SingleChoiceGroupItemBinding)bind(component, view, R.layout.single_choice_group_item);
  }
}
