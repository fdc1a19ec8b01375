/*
 * Concrete binding for bonus_item that maps the layout's views into fields and writes a formatted
 * points string into the count TextView. State is a two-bit dirty mask guarded by the object's
 * lock: setData sets 0x1 and invalidateAll sets 0x2, and each queues a rebind. executeBindings
 * later snapshots and clears the mask, reads the points from mData and updates the text. The icon
 * is found by id only and receives no value.
 */
package dk.galtenix.basket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.basket.R;

public class BonusItemBindingImpl extends BonusItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have an id but no binding expression are placed by id: the icon goes to slot 2,
    // the count text to slot 1 via its binding tag, and the root to slot 0.
    sViewsWithIds.put(R.id.icon, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public BonusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of mapped views (root, count text, icon), which matches the slot indexes
    // used in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BonusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Clears the tag that was used to locate the count view during mapping, now that the view is
    // held in a field.
    this.bonusPointsCount.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first pass fills the text even if setData is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so any earlier bits are replaced by the invalidate-all bit;
        // 0x2 alone still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A non-zero mask means a rebind has been requested but executeBindings has not cleared it
      // yet.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted; any other id returns false, telling the caller that this layout
    // has no such variable.
    if (dk.galtenix.basket.BR.data == variableId) {
      setData((dk.galtenix.common.uimodel.basket.BasketUI.BonusPoints) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted and binds as zero points.
   */
  public void setData(@Nullable dk.galtenix.common.uimodel.basket.BasketUI.BonusPoints Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll instead of replacing it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.basket.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no field change can dirty
    // this binding.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData arriving mid-pass sets a fresh bit and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataBonusPoints = 0;
    dk.galtenix.common.uimodel.basket.BasketUI.BonusPoints data = mData;
    java.lang.String dataGetBonusPointsbonusPointsCountAndroidStringPlusNBonusBointsBonusPointsCountAndroidStringPlusNBonusBoints = null;

    // 0x3 covers both the data bit and the invalidate-all bit, so either one recomputes the text.
    if ((dirtyFlags & 0x3L) != 0) {
          // read data.bonusPoints
          dataBonusPoints = (data) != null ? data.getBonusPoints() : 0;

        // Example: getBonusPoints() returning 25 formats R.string.plus_n_bonus_boints with 25;
        // with null data the same string is formatted with 0.
        dataGetBonusPointsbonusPointsCountAndroidStringPlusNBonusBointsBonusPointsCountAndroidStringPlusNBonusBoints = this.bonusPointsCount.getResources().getString(R.string.plus_n_bonus_boints, dataBonusPoints);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusPointsCount, dataGetBonusPointsbonusPointsCountAndroidStringPlusNBonusBointsBonusPointsCountAndroidStringPlusNBonusBoints);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
