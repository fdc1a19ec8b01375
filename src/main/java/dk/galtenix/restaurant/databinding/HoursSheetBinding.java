/*
 * Abstract binding for a sheet that shows a title above a RecyclerView. Each static inflate and
 * bind method resolves to the hours_sheet layout, and the variants without a component use
 * DataBindingUtil's default component. The list is handed to callers, who fill it themselves,
 * while mTitle is set through setTitle and read by the subclass when it rebinds.
 */
package dk.galtenix.restaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

/**
 * Binding for hours_sheet: a titled list in a bottom sheet.
 */
public abstract class HoursSheetBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view with id list; no binding expression fills it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Null until setTitle is called.
   */
  @Bindable
  protected java.lang.String mTitle;

  protected HoursSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HoursSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoursSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet is added to root as part of inflation.
    return ViewDataBinding.<HoursSheetBinding>inflateInternal(inflater, R.layout.hours_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HoursSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoursSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HoursSheetBinding>inflateInternal(inflater, R.layout.hours_sheet, null, false, component);
  }

  public static HoursSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoursSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated hours_sheet layout, because the result is cast to
    // this type.
    return (HoursSheetBinding)bind(component, view, R.layout.hours_sheet);
  }
}
