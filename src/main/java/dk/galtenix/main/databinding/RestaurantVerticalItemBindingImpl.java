/*
 * Fills the restaurant_vertical_item card from a RestaurantBrief with the same two-bit scheme as
 * the search row: setData sets 0x1, invalidateAll sets 0x2, and executeBindings copies and clears
 * the bits under the lock before updating views. Unlike the search row, it loads imageGrid rather
 * than image, hides the image when there is no model, and sets the drawable on the public favorite
 * view. The outline clip and the tinted rate icon are applied only on passes where 0x2 is set,
 * after the model-driven updates.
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

public class RestaurantVerticalItemBindingImpl extends RestaurantVerticalItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Pending work: 0x1 means the model changed and 0x2 means a full refresh. The constructor's
   * invalidateAll narrows the initial all-ones value to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_holder, 7);
    // image_holder and click_overlay carry no binding expressions, but they still get slots 7 and
    // 8 of the 9-slot array so the base class can hold them.
    sViewsWithIds.put(R.id.click_overlay, 8);
  }

  public RestaurantVerticalItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private RestaurantVerticalItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 0 root, 1 image, 2 favorite, 3 name, 4 rating, 5 tags, 6 description, 7 image holder,
    // 8 click overlay.
    super(bindingComponent, root, 0, (View) bindings[8], (TextView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    this.description.setTag(null);
    this.favorite.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.rating.setTag(null);
    this.tags.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the card is filled before any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Returns true only for BR.data; the cast throws if the value is not a RestaurantBrief.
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
    // Observers hear of the change first; the views are updated only when executeBindings runs.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed field by field, so there is never a change to handle.
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the same lock means a setData during binding leaves a fresh bit and causes
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RestaurantBrief data = mData;
    boolean dataFavorite = false;
    java.lang.String dataImageGrid = null;
    double dataRatingValue = 0;
    boolean dataJavaLangObjectNull = false;
    java.lang.String dataCategoryNames = null;
    java.lang.String dataRatingValueJavaLangString = null;
    java.lang.String dataDescriptionText = null;
    boolean ratingValueGtDADouble0 = false;
    android.graphics.drawable.Drawable dataFavoriteImageViewAndroidDrawableIcFavoriteFilledImageViewAndroidDrawableIcFavoriteNotFilled = null;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves every value at its default: null strings, favorite false, rating 0.
        if (data != null) {
          // read data.categoryNames
          dataCategoryNames = data.getCategoryNames();
          // read data.favorite
          dataFavorite = data.getFavorite();
          // read data.imageGrid
          dataImageGrid = data.getImageGrid();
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


        // read data != null
        dataJavaLangObjectNull = (data) != (null);


        // read data.favorite ? @drawable/ic_favorite_filled : @drawable/ic_favorite_not_filled
        dataFavoriteImageViewAndroidDrawableIcFavoriteFilledImageViewAndroidDrawableIcFavoriteNotFilled = dataFavorite ? AppCompatResources.getDrawable(favorite.getContext(), R.drawable.ic_favorite_filled) : AppCompatResources.getDrawable(favorite.getContext(), R.drawable.ic_favorite_not_filled);
        // read ratingValue > 0
        ratingValueGtDADouble0 = dataRatingValue > 0;


        // read String.valueOf(data.ratingValue)
        dataRatingValueJavaLangString = java.lang.String.valueOf(dataRatingValue);

    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.description, dataDescriptionText);
        ImageViewBindingAdapter.setImageDrawable(this.favorite, dataFavoriteImageViewAndroidDrawableIcFavoriteFilledImageViewAndroidDrawableIcFavoriteNotFilled);
        // The image is hidden only when the model is null. A model whose imageGrid is null keeps
        // the view visible, and the loader receives that null.
        BindAdaptersKt.setVisible(this.image, dataJavaLangObjectNull);
        BindAdaptersKt.loadImageFromUrl(this.image, dataImageGrid, false);
        TextViewBindingAdapter.setText(this.name, dataName);
        // For example, a ratingValue of 3.8 shows the rating with the text 3.8, while 0 or below
        // hides it, though the text is still set to 0.0.
        BindAdaptersKt.setVisible(this.rating, ratingValueGtDADouble0);
        TextViewBindingAdapter.setText(this.rating, dataRatingValueJavaLangString);
        TextViewBindingAdapter.setText(this.tags, dataCategoryNames);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Model-independent styling, applied only on full refreshes.
        BindAdaptersKt.clipOutline(this.image, true);
        BindAdaptersKt.setDrawableStartTint(this.rating, AppCompatResources.getDrawable(rating.getContext(), R.drawable.ic_rate), getColorFromResource(rating, R.color.colorAccent));
    }
  }
}
