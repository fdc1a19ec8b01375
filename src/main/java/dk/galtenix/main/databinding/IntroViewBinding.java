/*
 * Abstract binding for the intro_view layout, exposing its close ImageButton and no data
 * variables. The inflate overloads create the layout, with or without a parent, and bind wraps a
 * view already inflated from it. Overloads lacking a component pass DataBindingUtil's default.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

/**
 * The first-start tooltip over the bottom navigation.
 */
public abstract class IntroViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeTooltip;

  /**
   * Stores the button found in the inflated layout; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected IntroViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTooltip = closeTooltip;
  }

  @NonNull
  public static IntroViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroViewBinding>inflateInternal(inflater, R.layout.intro_view, root, attachToRoot, component);
  }

  @NonNull
  public static IntroViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<IntroViewBinding>inflateInternal(inflater, R.layout.intro_view, null, false, component);
  }

  public static IntroViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from intro_view.
    return (IntroViewBinding)bind(component, view, R.layout.intro_view);
  }
}
