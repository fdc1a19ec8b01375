/*
 * Exposes the creation-success layout's single bound button and offers static factories that
 * inflate or attach that layout. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads hand
 * R.layout.creation_success_fragment to the binding library.
 */
package dk.galtenix.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.authorization.R;

public abstract class CreationSuccessFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton makeFirstOrder;

  /**
   * _localFieldCount is the number of observable slots the concrete binding watches. The button
   * arrives already resolved from the view tree.
   */
  protected CreationSuccessFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton makeFirstOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeFirstOrder = makeFirstOrder;
  }

  @NonNull
  public static CreationSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreationSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // unattached.
    return ViewDataBinding.<CreationSuccessFragmentBinding>inflateInternal(inflater, R.layout.creation_success_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreationSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreationSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent.
    return ViewDataBinding.<CreationSuccessFragmentBinding>inflateInternal(inflater, R.layout.creation_success_fragment, null, false, component);
  }

  public static CreationSuccessFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreationSuccessFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because the library looks up the binding by this
    // layout id and the result is cast to this type.
    return (CreationSuccessFragmentBinding)bind(component, view, R.layout.creation_success_fragment);
  }
}
