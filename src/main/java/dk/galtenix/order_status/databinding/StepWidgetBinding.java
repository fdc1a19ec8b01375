/*
 * Binds the views of the step_widget layout to seven typed fields: four step views and the three
 * lines that join them. The inflate methods build the tree from R.layout.step_widget, either
 * detached or attached to a parent. The bind methods wrap a tree that has already been inflated.
 * ViewDataBinding creates the concrete subclass and passes in the views, which are stored once in
 * final fields.
 */
package dk.galtenix.order_status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.order_status.R;

public abstract class StepWidgetBinding extends ViewDataBinding {
  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step2Line;

  @NonNull
  public final View step3;

  @NonNull
  public final View step3Line;

  @NonNull
  public final View step4;

  @NonNull
  public final View step4Line;

  protected StepWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View step1, View step2, View step2Line, View step3, View step3Line, View step4,
      View step4Line) {
    // The concrete subclass passes a local field count of 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order is step1, step2, step2Line and so on. The subclass depends on this
    // order, not on the order of its id table.
    this.step1 = step1;
    this.step2 = step2;
    this.step2Line = step2Line;
    this.step3 = step3;
    this.step3Line = step3Line;
    this.step4 = step4;
    this.step4Line = step4Line;
  }

  @NonNull
  public static StepWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached because root is null and attachToRoot is false. The caller must place
    // getRoot() in a parent.
    return ((StepWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.step_widget, null, false, component));
  }

  @NonNull
  public static StepWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((StepWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.step_widget, root, attachToRoot, component));
  }

  public static StepWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one. Otherwise it maps the views
    // of the step_widget tree rooted at view.
    return (StepWidgetBinding)bind(component, view, R.layout.step_widget);
  }
}
