/*
 * Fills the restaurant_search_item row from a RestaurantBrief. setData stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; both then ask the base class to rebind.
 * executeBindings later takes and clears the bits under the instance lock and pushes model values
 * into the views when either bit is set. Styling that never depends on the model, the outline clip
 * and the tinted rate icon, runs only when bit 0x2 is present: on the first pass after
 * construction and after each later invalidateAll.
 */
package dk.galtenix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.galtenix.common.model.restaurant.RestaurantBrief;
import dk.galtenix.core.helper.BindAdaptersKt;
import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class RestaurantSearchItemBindingImpl extends RestaurantSearchItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView2;

  /**
   * Pending work: 0x1 means the model changed and 0x2 means a full refresh. The field starts with
   * every bit set, but the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // click_overlay has no binding expression, yet it gets slot 7 of the 8-slot array so the base
    // class can expose it as clickOverlay.
    sViewsWithIds.put(R.id.click_overlay, 7);
  }

  public RestaurantSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RestaurantSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 0 root, 1 image, 2 the icon that shows the favorite drawable, 3 name, 4 rating, 5
    // tags, 6 description, 7 click overlay.
    super(bindingComponent, root, 0, (View) bindings[7], (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    this.description.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.name.setTag(null);
    this.rating.setTag(null);
    this.tags.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the views are filled even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped; the 0x3 masks in
        // executeBindings still fire on 0x2.
        mDirtyFlags = 0x2L;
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
    // Only the data variable is known here; any other id returns false and leaves the binding
    // untouched.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((RestaurantBrief) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable RestaurantBrief Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers are notified first; the views change only when executeBindings runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a change
    // to handle.
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen under one lock, so a setData that arrives during binding sets a
      // fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RestaurantBrief data = mData;
    boolean dataFavorite = false;
    double dataRatingValue = 0;
    java.lang.String dataImage = null;
    java.lang.String dataName = null;
    java.lang.String dataCategoryNames = null;
    java.lang.String dataDescriptionText = null;
    java.lang.String dataRatingValueJavaLangString = null;
    boolean ratingValueGtDADouble0 = false;
    android.graphics.drawable.Drawable mboundView2AndroidDrawableIcFavoriteFilledMboundView2AndroidDrawableIcFavoriteNotFilled = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value keeps its default: strings null, favorite false, rating 0.
        if (data != null) {
          // read data.categoryNames
          dataCategoryNames = data.getCategoryNames();
          // read data.favorite
          dataFavorite = data.getFavorite();
          // read data.image
          dataImage = data.getImage();
          // read data.descriptionText
          dataDescriptionText = data.getDescriptionText();
          // read data.ratingValue
          dataRatingValue = data.getRatingValue();
          // read data.name
          dataName = data.getName();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(dataFavorite) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }


        // read ratingValue > 0
        ratingValueGtDADouble0 = dataRatingValue > 0;


        // read data.favorite ? @drawable/ic_favorite_filled : @drawable/ic_favorite_not_filled
        mboundView2AndroidDrawableIcFavoriteFilledMboundView2AndroidDrawableIcFavoriteNotFilled = dataFavorite ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_favorite_filled) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_favorite_not_filled);
        // read String.valueOf(data.ratingValue)
        dataRatingValueJavaLangString = java.lang.String.valueOf(dataRatingValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindAdaptersKt.loadImageFromUrl(this.image, dataImage, false);
        ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIcFavoriteFilledMboundView2AndroidDrawableIcFavoriteNotFilled);
        TextViewBindingAdapter.setText(this.name, dataName);
        // The rating is shown only for a positive value. For example, 4.5 shows the text 4.5,
        // while 0, a negative value or a null model hides it, even though its text is set to 0.0.
        BindAdaptersKt.setVisible(this.rating, ratingValueGtDADouble0);
        TextViewBindingAdapter.setText(this.rating, dataRatingValueJavaLangString);
        TextViewBindingAdapter.setText(this.tags, dataCategoryNames);
        TextViewBindingAdapter.setText(this.description, dataDescriptionText);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Applied only on full refreshes, because clipping the image outline and tinting ic_rate
        // with colorAccent do not depend on the model.
        BindAdaptersKt.clipOutline(this.image, true);
        BindAdaptersKt.setDrawableStartTint(this.rating, AppCompatResources.getDrawable(rating.getContext(), R.drawable.ic_rate), getColorFromResource(rating, R.color.colorAccent));
    }
  }
}
