/*
 * Gives typed access to the snackbar_view layout: a close button, a close image button, an icon
 * and a text view, plus one bindable SnackData variable. inflate and bind pass
 * R.layout.snackbar_view to the data binding library, which builds the concrete subclass and hands
 * the located views to the protected constructor. setData is abstract so that the subclass can
 * flag the change and schedule a rebind. getData returns the field as stored.
 */
package dk.galtenix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.core.R;
import dk.galtenix.core.ui.snackbar.SnackData;

public abstract class SnackbarViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final AppCompatImageButton closeImagebutton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Null until setData is called; getData reads it back unchanged.
   */
  @Bindable
  protected SnackData mData;

  /**
   * The subclass fills these from its bindings array in this parameter order, so the order must
   * match its casts.
   */
  protected SnackbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeButton, AppCompatImageButton closeImagebutton, AppCompatImageView icon,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeImagebutton = closeImagebutton;
    this.icon = icon;
    this.text = text;
  }

  public abstract void setData(@Nullable SnackData data);

  @Nullable
  public SnackData getData() {
    return mData;
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument overload inflates and attaches only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackbarViewBinding>inflateInternal(inflater, R.layout.snackbar_view, root, attachToRoot, component);
  }

  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the returned root view.
    return ViewDataBinding.<SnackbarViewBinding>inflateInternal(inflater, R.layout.snackbar_view, null, false, component);
  }

  public static SnackbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackbarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated as snackbar_view and casts the library's result to
    // this type.
    return (SnackbarViewBinding)bind(component, view, R.layout.snackbar_view);
  }
}
