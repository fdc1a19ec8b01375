/*
 * Gives typed access to the ten views of takeout_type_view, and offers two ways to get a binding:
 * inflate a new view tree or bind a tree already inflated. Each inflate or bind overload that
 * takes no component fetches DataBindingUtil's default component. It then calls the overload that
 * does take one, and that overload hands the layout id to ViewDataBinding. The concrete subclass
 * looks up the views and passes them to the protected constructor, which stores them in the final
 * fields.
 */
package dk.galtenix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.R;

/**
 * Binding for R.layout.takeout_type_view: the takeout type's image, text and subtext, a change
 * button and chevron, a progress bar and an error row with retry. No bindable variables.
 */
public abstract class TakeoutTypeViewBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and marked non-null; they are set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final AppCompatTextView change;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout error;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final AppCompatTextView subtext;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The view arguments come in alphabetical field order, not layout order, so a subclass must map
   * each found view to its matching parameter. The subclass passes 0 for _localFieldCount because
   * the binding watches no observable fields.
   */
  protected TakeoutTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView change, AppCompatImageView chevron, ConstraintLayout content, ConstraintLayout error, AppCompatTextView errorText, AppCompatImageView image, ProgressBar progressBar, AppCompatButton retry, AppCompatTextView subtext, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.chevron = chevron;
    this.content = content;
    this.error = error;
    this.errorText = errorText;
    this.image = image;
    this.progressBar = progressBar;
    this.retry = retry;
    this.subtext = subtext;
    this.text = text;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With it false, root only gives the tree
   * its layout parameters, and the caller adds getRoot() to a parent later.
   */
  @NonNull
  public static TakeoutTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TakeoutTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TakeoutTypeViewBinding>inflateInternal(inflater, R.layout.takeout_type_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned binding's getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static TakeoutTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TakeoutTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<TakeoutTypeViewBinding>inflateInternal(inflater, R.layout.takeout_type_view, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one, using the default
   * component.
   */
  public static TakeoutTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakeoutTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a takeout_type_view layout, or the cast fails.
    return (TakeoutTypeViewBinding)bind(component, view, R.layout.takeout_type_view);
  }
}
