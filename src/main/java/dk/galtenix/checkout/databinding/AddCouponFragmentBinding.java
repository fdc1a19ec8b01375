/*
 * Gives typed access to the add_coupon_fragment layout. Public final fields hold its views, and
 * one bindable flag, showProgress, is stored here while its setter is left for the concrete
 * binding to implement. Callers get an instance from the static inflate overloads, which build the
 * view tree from the layout resource, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, so every path ends in inflateInternal or the base bind with
 * R.layout.add_coupon_fragment.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dk.galtenix.checkout.R;
import dk.galtenix.core.ui.TakeoutToolbar;
import dk.galtenix.core.ui.progressbutton.ProgressButton;

public abstract class AddCouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton apply;

  @NonNull
  public final TextInputEditText couponCode;

  @NonNull
  public final TextInputLayout couponCodeHolder;

  @NonNull
  public final TakeoutToolbar couponToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final TextView text;

  /**
   * Backing value for getShowProgress, written by the subclass's setShowProgress. It stays false
   * until a value is set.
   */
  @Bindable
  protected boolean mShowProgress;

  /**
   * The subclass has already resolved the views before this runs, and _localFieldCount goes
   * straight to the base class.
   */
  protected AddCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton apply, TextInputEditText couponCode, TextInputLayout couponCodeHolder,
      TakeoutToolbar couponToolbar, ImageView image, ConstraintLayout overlay, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.couponCode = couponCode;
    this.couponCodeHolder = couponCodeHolder;
    this.couponToolbar = couponToolbar;
    this.image = image;
    this.overlay = overlay;
    this.text = text;
  }

  public abstract void setShowProgress(boolean showProgress);

  public boolean getShowProgress() {
    return mShowProgress;
  }

  @NonNull
  public static AddCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddCouponFragmentBinding>inflateInternal(inflater, R.layout.add_coupon_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<AddCouponFragmentBinding>inflateInternal(inflater, R.layout.add_coupon_fragment, null, false, component);
  }

  public static AddCouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding generated for add_coupon_fragment.
    return (AddCouponFragmentBinding)bind(component, view, R.layout.add_coupon_fragment);
  }
}
