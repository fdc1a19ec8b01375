/*
 * Describes the bonus_points_item layout: two text views and one bindable bonus percentage string,
 * which a subclass turns into the text that is displayed. getBonusPercentage returns the value
 * last given to setBonusPercentage. The static factories inflate this layout or attach to an
 * existing view, and each overload without a component passes DataBindingUtil's default component
 * on.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public abstract class BonusPointsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * Stays null until setBonusPercentage is called. It is kept as a string and used as a format
   * argument, not as a number.
   */
  @Bindable
  protected String mBonusPercentage;

  protected BonusPointsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView title) {
    // The two view references are fixed here for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.title = title;
  }

  public abstract void setBonusPercentage(@Nullable String bonusPercentage);

  @Nullable
  public String getBonusPercentage() {
    return mBonusPercentage;
  }

  @NonNull
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged, together with the
    // bonus_points_item layout id.
    return ViewDataBinding.<BonusPointsItemBinding>inflateInternal(inflater, R.layout.bonus_points_item, root, attachToRoot, component);
  }

  @NonNull
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<BonusPointsItemBinding>inflateInternal(inflater, R.layout.bonus_points_item, null, false, component);
  }

  public static BonusPointsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusPointsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bonus_points_item layout, or the cast fails.
    return (BonusPointsItemBinding)bind(component, view, R.layout.bonus_points_item);
  }
}
