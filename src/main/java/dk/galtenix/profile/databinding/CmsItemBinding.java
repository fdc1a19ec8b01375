/*
 * Base type for the cms_item layout. It holds the chevron and name views and a bindable CmsPage in
 * mData, and leaves the setter to the subclass. The inflate and bind overloads resolve to
 * R.layout.cms_item and use the default component when none is passed.
 */
package dk.galtenix.profile.databinding;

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

import dk.galtenix.common.model.user.CmsPage;
import dk.galtenix.profile.R;

public abstract class CmsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView name;

  /**
   * Read by getData and by the subclass when binding, and written through setData.
   */
  @Bindable
  protected CmsPage mData;

  protected CmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chevron, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.name = name;
  }

  /**
   * Null is allowed; the Impl then passes a null name to the text view.
   */
  public abstract void setData(@Nullable CmsPage data);

  @Nullable
  public CmsPage getData() {
    return mData;
  }

  @NonNull
  public static CmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root at once. With false, it stays
    // detached but still takes root's layout params.
    return ViewDataBinding.<CmsItemBinding>inflateInternal(inflater, R.layout.cms_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no layout params from a
    // container.
    return ViewDataBinding.<CmsItemBinding>inflateInternal(inflater, R.layout.cms_item, null, false, component);
  }

  public static CmsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the mapper builds a binding for a view tagged "layout/cms_item_0"; any
    // other tag throws.
    return (CmsItemBinding)bind(component, view, R.layout.cms_item);
  }
}
