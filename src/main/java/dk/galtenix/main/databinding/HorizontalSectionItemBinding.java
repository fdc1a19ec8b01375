/*
 * Abstract binding for the horizontal_section_item layout, with a RecyclerView list, a see-all
 * TextView and one bindable String title. The inflate overloads inflate that layout, optionally
 * into a parent, and bind wraps an already inflated view. Overloads without a component use
 * DataBindingUtil's default. The title has no public view field; subclasses write it into the
 * layout through setTitle.
 */
package dk.galtenix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dk.galtenix.main.R;

/**
 * A titled horizontal list on the today screen with a see-all link.
 */
public abstract class HorizontalSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView seeAll;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * list and seeAll come in already found in the inflated layout and are kept as public fields.
   */
  protected HorizontalSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView seeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.seeAll = seeAll;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HorizontalSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalSectionItemBinding>inflateInternal(inflater, R.layout.horizontal_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<HorizontalSectionItemBinding>inflateInternal(inflater, R.layout.horizontal_section_item, null, false, component);
  }

  public static HorizontalSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, which assumes view is the root of horizontal_section_item.
    return (HorizontalSectionItemBinding)bind(component, view, R.layout.horizontal_section_item);
  }
}
