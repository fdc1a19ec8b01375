/*
 * Fills the special_offer_item card from a Restaurant, binding only the header image and the name;
 * discount, offer and the click overlay are located but never written here. setData sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears both under the lock. On a
 * full refresh, the image outline is clipped before the header image is loaded.
 */
package dk.galtenix.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.galtenix.common.model.restaurant.Restaurant;
import dk.galtenix.core.helper.BindAdaptersKt;
import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class SpecialOfferItemBindingImpl extends SpecialOfferItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * 0x1 means the model changed and 0x2 means a full refresh; the constructor's invalidateAll
   * reduces the initial value to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.discount, 3);
    sViewsWithIds.put(R.id.offer, 4);
    // These three views have ids but no expressions, so they occupy slots 3 to 5 of the 6-slot
    // array only so the base class can expose them.
    sViewsWithIds.put(R.id.click_overlay, 5);
  }

  public SpecialOfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SpecialOfferItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 0 root, 1 image, 2 name, 3 discount, 4 offer, 5 click overlay.
    super(bindingComponent, root, 0, (View) bindings[5], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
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
    // Only BR.data is accepted, and the cast requires a Restaurant.
    if (BR.data == variableId) {
      setData((Restaurant) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Restaurant Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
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
      // Copy and clear happen in one lock, so changes made during binding schedule another pass.
      mDirtyFlags = 0;
    }
    Restaurant data = mData;
    java.lang.String dataImageHeader = null;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves both the image URL and the name null.
        if (data != null) {
          // read data.imageHeader
          dataImageHeader = data.getImageHeader();
          // read data.name
          dataName = data.getName();
        }
    }
    // Runs before the image load on full refreshes and is skipped when only setData marked the
    // binding dirty.
    if ((dirtyFlags & 0x2L) != 0) {

        BindAdaptersKt.clipOutline(this.image, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindAdaptersKt.loadImageFromUrl(this.image, dataImageHeader, false);
        TextViewBindingAdapter.setText(this.name, dataName);
    }
  }
}
