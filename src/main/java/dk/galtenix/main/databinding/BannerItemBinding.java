/*
 * Declares the binding for banner_item: an image view and a text view, plus a bindable BannerData
 * that a subclass turns into the picture and its caption. The constructor only stores the two
 * views; which layout slot feeds each is up to the subclass. The static inflate and bind helpers
 * all reach the library's inflateInternal or bind for R.layout.banner_item, and the versions
 * without a component pass DataBindingUtil's default one.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;

/**
 * The banner at the top of the today list: a picture with a line of text over it.
 */
public abstract class BannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @Bindable
  protected dk.galtenix.main.model.BannerData mData;

  /**
   * _localFieldCount counts the observable fields watched; the subclass passes 0.
   */
  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Implementations must keep data in mData, which getData returns as it is.
   */
  public abstract void setData(@Nullable dk.galtenix.main.model.BannerData data);

  @Nullable
  public dk.galtenix.main.model.BannerData getData() {
    return mData;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, null, false, component);
  }

  public static BannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerItemBinding)bind(component, view, R.layout.banner_item);
  }
}
