/*
 * Maps the views of restaurant_activity into the fields of its binding superclass. The static
 * table assigns each of 29 ids a slot from 1 to 29, and mapBindings fills a 30-slot array with the
 * CoordinatorLayout root at slot 0. The constructor casts every slot and hands the views to the
 * superclass in one call. Nothing is bound from data: the single dirty bit only makes the first
 * pass run, and that pass changes no view.
 */
package dk.galtenix.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

/**
 * Every view of restaurant_activity has an id and no binding expression, so all are found by id.
 */
public class RestaurantActivityBindingImpl extends RestaurantActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow the order of ids here. Inserting a view in the middle therefore means
    // renumbering every later entry, the count of 30 passed to mapBindings and the matching casts
    // in the constructor; a slot at or above the count would lie outside the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.collapsing_toolbar, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.header_image, 4);
    sViewsWithIds.put(R.id.back_button_header, 5);
    sViewsWithIds.put(R.id.favorite, 6);
    sViewsWithIds.put(R.id.favorite_progress, 7);
    sViewsWithIds.put(R.id.logo_image_holder, 8);
    sViewsWithIds.put(R.id.logo_image, 9);
    sViewsWithIds.put(R.id.name, 10);
    sViewsWithIds.put(R.id.rating, 11);
    sViewsWithIds.put(R.id.tags, 12);
    sViewsWithIds.put(R.id.time_image, 13);
    sViewsWithIds.put(R.id.open_status, 14);
    sViewsWithIds.put(R.id.open_time, 15);
    sViewsWithIds.put(R.id.description, 16);
    sViewsWithIds.put(R.id.divider, 17);
    sViewsWithIds.put(R.id.type_view, 18);
    sViewsWithIds.put(R.id.toolbar, 19);
    sViewsWithIds.put(R.id.back_button_toolbar, 20);
    sViewsWithIds.put(R.id.title, 21);
    sViewsWithIds.put(R.id.toolbar_search, 22);
    sViewsWithIds.put(R.id.tabs, 23);
    sViewsWithIds.put(R.id.pager, 24);
    sViewsWithIds.put(R.id.basket_button_holder, 25);
    sViewsWithIds.put(R.id.basket_button, 26);
    sViewsWithIds.put(R.id.restaurant_progress_holder, 27);
    sViewsWithIds.put(R.id.restaurant_progress_bar, 28);
    sViewsWithIds.put(R.id.error_view, 29);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RestaurantActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 30 is one root slot plus the 29 id slots; the include table is null because the
    // layout pulls in no included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private RestaurantActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in alphabetical order of their id names, not in slot order: bindings[1]
    // (app_bar) comes first, but bindings[5] (back_button_header) comes second. Each cast type
    // must match the view declared in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageButton) bindings[5]
        , (android.widget.ImageButton) bindings[20]
        , (dk.galtenix.restaurant.widget.BasketButton) bindings[26]
        , (android.widget.FrameLayout) bindings[25]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (dk.galtenix.core.ui.ExpandableTextView) bindings[16]
        , (android.view.View) bindings[17]
        , (dk.galtenix.core.ui.ErrorView) bindings[29]
        , (android.widget.ImageButton) bindings[6]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.viewpager.widget.ViewPager) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ProgressBar) bindings[28]
        , (android.widget.FrameLayout) bindings[27]
        , (com.google.android.material.tabs.TabLayout) bindings[23]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[21]
        , (androidx.appcompat.widget.Toolbar) bindings[19]
        , (android.widget.ImageButton) bindings[22]
        , (dk.galtenix.core.ui.TakeoutTypeView) bindings[18]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // The root's tag is cleared after mapping; setRootTag then records this binding on the root,
    // so lookups from that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so the id and value are ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
