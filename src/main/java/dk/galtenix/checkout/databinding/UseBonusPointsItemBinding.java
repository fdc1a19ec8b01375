/*
 * Typed handle for the use_bonus_points_item layout. It exposes the close image button and the
 * later and use-now buttons as public final fields. It has no bindable values, so callers work
 * with these views directly. The constructor only stores the three views its subclass finds in the
 * layout. The static factories inflate use_bonus_points_item or attach to an existing root of it,
 * forwarding DataBindingUtil's default component when none is given.
 */
package dk.galtenix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;

public abstract class UseBonusPointsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button later;

  @NonNull
  public final Button useNow;

  /**
   * The view arguments are stored as given; the subclass decides which mapped view fills each one.
   */
  protected UseBonusPointsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton close, Button later, Button useNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.later = later;
    this.useNow = useNow;
  }

  @NonNull
  public static UseBonusPointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UseBonusPointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UseBonusPointsItemBinding>inflateInternal(inflater, R.layout.use_bonus_points_item, root, attachToRoot, component);
  }

  @NonNull
  public static UseBonusPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UseBonusPointsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and gets no
    // container layout params.
    return ViewDataBinding.<UseBonusPointsItemBinding>inflateInternal(inflater, R.layout.use_bonus_points_item, null, false, component);
  }

  public static UseBonusPointsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UseBonusPointsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UseBonusPointsItemBinding)bind(component, view, R.layout.use_bonus_points_item);
  }
}
