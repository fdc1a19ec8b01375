/*
 * Exposes the views of the multi-choice extra row: a CheckBox, a divider, and TextViews for the
 * name and extra price. Static helpers inflate the layout or bind an existing view of it.
 * Overloads without a component fall through to the deprecated ones with DataBindingUtil's default
 * component. Those call ViewDataBinding with the extra_multi_choice_item layout id. No bindable
 * properties are declared, so the row's content is set on these views directly.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public abstract class ExtraMultiChoiceItemBinding extends ViewDataBinding {
  /**
   * The four views are stored as passed, in the order button, divider, extraPrice, name. The two
   * TextViews share a type, so swapping them would still compile.
   */
  protected ExtraMultiChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox button, View divider, TextView extraPrice, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.extraPrice = extraPrice;
    this.name = name;
  }

  @NonNull
  public final CheckBox button;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public static ExtraMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraMultiChoiceItemBinding>inflateInternal(inflater, R.layout.extra_multi_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraMultiChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<ExtraMultiChoiceItemBinding>inflateInternal(inflater, R.layout.extra_multi_choice_item, null, false, component);
  }

  @NonNull
  public static ExtraMultiChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraMultiChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from extra_multi_choice_item.
    return (ExtraMultiChoiceItemBinding)bind(component, view, R.layout.extra_multi_choice_item);
  }
}
