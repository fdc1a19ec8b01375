/*
 * Abstract view binding for the bonus_item layout: it holds the points-count TextView, the icon
 * ImageView and the bound BasketUI.BonusPoints value. The inflate overloads build a new view tree
 * from R.layout.bonus_item, and the bind overloads wrap a view that already exists. Both kinds go
 * through ViewDataBinding with the default component unless a component is passed in. setData is
 * left to the subclass, which stores the value in mData and schedules a rebind; getData reads
 * mData back.
 */
package dk.galtenix.basket.databinding;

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

import dk.galtenix.basket.R;
import dk.galtenix.common.uimodel.basket.BasketUI;

/**
 * Provides quick access to all the views on the layout.
 */
@SuppressWarnings("unchecked")
public abstract class BonusItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusPointsCount;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected BasketUI.BonusPoints mData;

  protected BonusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusPointsCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusPointsCount = bonusPointsCount;
    this.icon = icon;
  }

  public abstract void setData(BasketUI.BonusPoints data);

  public BasketUI.BonusPoints getData() {
    return mData;
  }

  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component passes DataBindingUtil.getDefaultComponent() and defers to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<BonusItemBinding>inflateInternal(inflater, R.layout.bonus_item, root, attachToRoot, component);
  }

  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BonusItemBinding>inflateInternal(inflater, R.layout.bonus_item, null, false, component);
  }

  public static BonusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.bonus_item, whose id is
    // passed so ViewDataBinding picks the matching binding class.
    return (BonusItemBinding)bind(component, view, R.layout.bonus_item);
  }
}
