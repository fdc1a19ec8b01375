/*
 * Gives typed access to the error_view layout: an image, a retry button and two text views, all
 * non-null, plus one bindable ErrorScreenData variable. inflate and bind pass R.layout.error_view
 * to the data binding library, which builds the concrete subclass and passes the located views to
 * the protected constructor. setData is abstract so the subclass can mark the variable dirty and
 * schedule a rebind. getData just returns the stored field.
 */
package dk.galtenix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.R;
import dk.galtenix.core.ui.ErrorScreenData;

public abstract class ErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until setData is called; getData returns it as stored.
   */
  @Bindable
  protected ErrorScreenData mData;

  /**
   * The argument order must match the casts in the subclass, which fill these from its bindings
   * array.
   */
  protected ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatButton retry, AppCompatTextView text, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.retry = retry;
    this.text = text;
    this.title = title;
  }

  public abstract void setData(@Nullable ErrorScreenData data);

  @Nullable
  public ErrorScreenData getData() {
    return mData;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, R.layout.error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, which leaves layout params and placement to the
    // caller.
    return ViewDataBinding.<ErrorViewBinding>inflateInternal(inflater, R.layout.error_view, null, false, component);
  }

  public static ErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated as error_view and casts the result to this type.
    return (ErrorViewBinding)bind(component, view, R.layout.error_view);
  }
}
