/*
 * Typed access to the profile_user_info_item layout. It exposes the profile image, name and phone
 * number, plus the balances area with its bonus-point and company-credit text views. It also holds
 * the ProfileListData.UserInfo being shown in mData, read through getData and written through the
 * abstract setData. Every static inflate and bind overload reaches ViewDataBinding.inflateInternal
 * or bind with that layout id. When no component is given, it uses
 * DataBindingUtil.getDefaultComponent().
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.R;
import dk.galtenix.main.model.ProfileListData;

public abstract class ProfileUserInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balances;
  @NonNull
  public final TextView bonusPointsBalance;
  @Bindable
  protected ProfileListData.UserInfo mData;
  @NonNull
  public final TextView companyCreditBalance;

  @NonNull
  public final TextView name;
  @NonNull
  public final TextView phoneNumber;
  @NonNull
  public final ImageView profileImage;

  protected ProfileUserInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balances, TextView bonusPointsBalance, TextView companyCreditBalance,
      TextView name, TextView phoneNumber, ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balances = balances;
    this.bonusPointsBalance = bonusPointsBalance;
    this.companyCreditBalance = companyCreditBalance;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.profileImage = profileImage;
  }

  /**
   * Null until setData is called with a value, and again after setData(null).
   */
  @Nullable
  public ProfileListData.UserInfo getData() {
    return mData;
  }

  /**
   * Implementations store the value in mData and schedule a rebind so the views update on the next
   * executeBindings.
   */
  public abstract void setData(@Nullable ProfileListData.UserInfo Data);



  @NonNull
  public static ProfileUserInfoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileUserInfoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return (ProfileUserInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_user_info_item, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ProfileUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ProfileUserInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.profile_user_info_item, null, false, bindingComponent);
  }


  @NonNull
  public static ProfileUserInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ProfileUserInfoItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view rather than inflating one.
    return (ProfileUserInfoItemBinding)bind(bindingComponent, view, R.layout.profile_user_info_item);
  }

}
