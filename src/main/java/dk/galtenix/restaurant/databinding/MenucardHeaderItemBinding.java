/*
 * Typed access to menucard_header_item with one bindable String, title. The subclass's setTitle
 * writes mTitle and schedules the text update, while getTitle here only reads the field back. The
 * static factories return that subclass for the layout.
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
 * Binding for menucard_header_item: one category title, set through title.
 */
public abstract class MenucardHeaderItemBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mTitle;

  protected MenucardHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract so the layout-specific class can mark its dirty bit and request a rebind as
   * well as store the value.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static MenucardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenucardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the single TextView layout; the title text appears only after the first scheduled
    // bind pass, not during this call.
    return ViewDataBinding.<MenucardHeaderItemBinding>inflateInternal(inflater, R.layout.menucard_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenucardHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenucardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenucardHeaderItemBinding>inflateInternal(inflater, R.layout.menucard_header_item, null, false, component);
  }

  public static MenucardHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenucardHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenucardHeaderItemBinding)bind(component, view, R.layout.menucard_header_item);
  }
}
