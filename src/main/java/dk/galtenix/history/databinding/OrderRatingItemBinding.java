/*
 * Declares the typed handle for one rating row. It exposes the image and title views for callers
 * and holds the rating as a bindable int. The implementation turns the int into the stars of a
 * RatingBar each time setRating runs. Static inflate and bind overloads create instances for
 * R.layout.order_rating_item.
 */
package dk.galtenix.history.databinding;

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

import dk.galtenix.history.R;

/**
 * Binding for order_rating_item: an icon, a title and the stars of one rating.
 */
public abstract class OrderRatingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * A primitive int, so it is 0 until setRating is called and can never be null.
   */
  @Bindable
  protected int mRating;

  protected OrderRatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind.
   */
  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  @NonNull
  public static OrderRatingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRatingItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<OrderRatingItemBinding>inflateInternal(inflater, R.layout.order_rating_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static OrderRatingItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRatingItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<OrderRatingItemBinding>inflateInternal(inflater, R.layout.order_rating_item, null, false, bindingComponent);
  }

  @NonNull
  public static OrderRatingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from order_rating_item; the cast assumes that layout.
   */
  @NonNull
  @Deprecated
  public static OrderRatingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OrderRatingItemBinding)bind(bindingComponent, view, R.layout.order_rating_item);
  }
}
