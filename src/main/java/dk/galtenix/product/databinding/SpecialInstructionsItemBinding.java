/*
 * Abstract binding for special_instructions_item. It exposes the note EditText and declares no
 * variables. Each inflate and bind overload passes R.layout.special_instructions_item to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component.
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

/**
 * Binding for special_instructions_item: the note field.
 */
public abstract class SpecialInstructionsItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText note;

  protected SpecialInstructionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText note) {
    super(_bindingComponent, _root, _localFieldCount);
    // note arrives already resolved from the subclass's bindings array.
    this.note = note;
  }

  @NonNull
  public static SpecialInstructionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialInstructionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialInstructionsItemBinding>inflateInternal(inflater, R.layout.special_instructions_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialInstructionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialInstructionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means the inflated view gets no layout params from a parent.
    return ViewDataBinding.<SpecialInstructionsItemBinding>inflateInternal(inflater, R.layout.special_instructions_item, null, false, component);
  }

  public static SpecialInstructionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialInstructionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated special_instructions_item layout.
    return (SpecialInstructionsItemBinding)bind(component, view, R.layout.special_instructions_item);
  }
}
