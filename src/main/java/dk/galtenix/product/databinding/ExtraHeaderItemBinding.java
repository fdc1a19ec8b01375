/*
 * Declares the extra header item layout's two TextViews and two bindable strings, text and
 * subtext. The setters for these strings are abstract and left to a subclass. Each getter returns
 * whatever is currently held in the matching protected field. The static inflate overloads create
 * the extra_header_item layout, and bind wraps a view already inflated from it. Overloads without
 * a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package dk.galtenix.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public abstract class ExtraHeaderItemBinding extends ViewDataBinding {
  /**
   * The views are stored as given, subtextView first and then textView. A subclass must pass them
   * in that order, since both have the same type and a swap would still compile.
   */
  protected ExtraHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtextView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtextView = subtextView;
    this.textView = textView;
  }

  @NonNull
  public final TextView subtextView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String mText;

  @Bindable
  protected String mSubtext;

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Stays null until a subclass assigns mText.
    return mText;
  }

  public abstract void setSubtext(@Nullable String subtext);

  @Nullable
  public String getSubtext() {
    // Stays null until a subclass assigns mSubtext.
    return mSubtext;
  }

  @NonNull
  public static ExtraHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ExtraHeaderItemBinding>inflateInternal(inflater, R.layout.extra_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ExtraHeaderItemBinding>inflateInternal(inflater, R.layout.extra_header_item, null, false, component);
  }

  @NonNull
  public static ExtraHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the extra_header_item layout.
    return (ExtraHeaderItemBinding)bind(component, view, R.layout.extra_header_item);
  }
}
