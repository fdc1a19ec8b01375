/*
 * Typed access to review_header_item with one bindable Integer, count. The subclass stores it
 * through setCount and formats it into the root TextView on the next bind pass. getCount just
 * returns the stored Integer, which may be null.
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
 * Binding for review_header_item: the number of reviews.
 */
public abstract class ReviewHeaderItemBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so the value can be null before any count is set; the bind pass reads a null
   * count as 0.
   */
  @Bindable
  protected java.lang.Integer mCount;

  protected ReviewHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the layout-specific subclass, which also marks the count dirty and schedules a
   * rebind.
   */
  public abstract void setCount(@Nullable java.lang.Integer count);

  @Nullable
  public java.lang.Integer getCount() {
    return mCount;
  }

  @NonNull
  public static ReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewHeaderItemBinding>inflateInternal(inflater, R.layout.review_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached review_header_item root with no count set, so until setCount is called
    // the first pass shows the string for 0.
    return ViewDataBinding.<ReviewHeaderItemBinding>inflateInternal(inflater, R.layout.review_header_item, null, false, component);
  }

  public static ReviewHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewHeaderItemBinding)bind(component, view, R.layout.review_header_item);
  }
}
