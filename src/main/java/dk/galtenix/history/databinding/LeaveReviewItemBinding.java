/*
 * Declares the binding for the leave_review_item layout: two image views and two text views
 * exposed as public fields, with no data variable. The static inflate and bind helpers create or
 * attach the layout, and the shorter overloads supply DataBindingUtil's default component to the
 * deprecated ones.
 */
package dk.galtenix.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.history.R;

public abstract class LeaveReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the mapped
   * slots, so the concrete subclass must pass each view into its own position.
   */
  protected LeaveReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, ImageView star, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.star = star;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LeaveReviewItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveReviewItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // Inflates R.layout.leave_review_item under the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<LeaveReviewItemBinding>inflateInternal(inflater, R.layout.leave_review_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LeaveReviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveReviewItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<LeaveReviewItemBinding>inflateInternal(inflater, R.layout.leave_review_item, null, false, bindingComponent);
  }

  @NonNull
  public static LeaveReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaveReviewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup goes by layout id, so the view must be a leave_review_item root tagged the way
    // DataBinderMapperImpl checks.
    return (LeaveReviewItemBinding)bind(bindingComponent, view, R.layout.leave_review_item);
  }
}
