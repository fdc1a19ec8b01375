/*
 * Gives typed access to four input views of the company_credit_item layout: two TextInputLayout
 * fields and two TextInputEditText fields, for initials and a credit case. The layout binds no
 * variables, so an instance is only a holder of views, created by inflate or bind. The inflate
 * overloads without a component forward DataBindingUtil's default component to those that take
 * one, which inflate the layout via inflateInternal. bind attaches to an existing view tree. The
 * fields are final and set once in the constructor.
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

public abstract class CompanyCreditItemBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText creditCase;

  @NonNull
  public final TextInputLayout creditCaseHolder;

  @NonNull
  public final TextInputEditText initials;

  @NonNull
  public final TextInputLayout initialsHolder;

  /**
   * The subclass passes the views in the order creditCase, creditCaseHolder, initials,
   * initialsHolder. Swapping two views of the same type would still compile but bind the wrong
   * views.
   */
  protected CompanyCreditItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText creditCase, TextInputLayout creditCaseHolder, TextInputEditText initials, TextInputLayout initialsHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCase = creditCase;
    this.creditCaseHolder = creditCaseHolder;
    this.initials = initials;
    this.initialsHolder = initialsHolder;
  }

  @NonNull
  public static CompanyCreditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent gives the inflated views layout parameters for it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyCreditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanyCreditItemBinding>inflateInternal(inflater, R.layout.company_credit_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyCreditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyCreditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout parameters stay unresolved until it is added to one.
    return ViewDataBinding.<CompanyCreditItemBinding>inflateInternal(inflater, R.layout.company_credit_item, null, false, component);
  }

  public static CompanyCreditItemBinding bind(@NonNull View view) {
    // Call only on a view tree inflated from company_credit_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyCreditItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompanyCreditItemBinding)bind(component, view, R.layout.company_credit_item);
  }
}
