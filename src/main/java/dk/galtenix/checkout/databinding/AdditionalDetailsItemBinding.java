/*
 * Gives typed access to the additional_details_item layout, exposing the note input and the layout
 * that holds it, with no bindable variables. The inflate overloads build the view tree from the
 * layout resource, and bind wraps a view already inflated from it. The variants without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal or the base bind with R.layout.additional_details_item.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.galtenix.checkout.R;

public abstract class AdditionalDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText note;

  @NonNull
  public final TextInputLayout noteHolder;

  /**
   * Both views arrive already resolved from the subclass, and _localFieldCount goes unchanged to
   * the base class.
   */
  protected AdditionalDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText note, TextInputLayout noteHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
    this.noteHolder = noteHolder;
  }

  @NonNull
  public static AdditionalDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the tree is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<AdditionalDetailsItemBinding>inflateInternal(inflater, R.layout.additional_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdditionalDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree with no parent layout params.
    return ViewDataBinding.<AdditionalDetailsItemBinding>inflateInternal(inflater, R.layout.additional_details_item, null, false, component);
  }

  public static AdditionalDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding generated for
    // additional_details_item.
    return (AdditionalDetailsItemBinding)bind(component, view, R.layout.additional_details_item);
  }
}
