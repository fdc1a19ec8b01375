/*
 * Declares the binding for the choice_item layout, which exposes a single ChoiceView as widget and
 * has no bindable variables. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate R.layout.choice_item
 * through ViewDataBinding. bind attaches to an existing view of that layout and casts the result.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;
import dk.galtenix.product.widget.ChoiceView;

public abstract class ChoiceItemBinding extends ViewDataBinding {
  /**
   * This is the only view handle, and with no variables callers set up the ChoiceView directly
   * through it.
   */
  @NonNull
  public final ChoiceView widget;

  protected ChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChoiceView widget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget = widget;
  }

  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChoiceItemBinding>inflateInternal(inflater, R.layout.choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChoiceItemBinding>inflateInternal(inflater, R.layout.choice_item, null, false, component);
  }

  @NonNull
  public static ChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view carrying the choice_item tag; DataBinderMapperImpl throws if the
    // tag differs.
    return (ChoiceItemBinding)bind(component, view, R.layout.choice_item);
  }
}
