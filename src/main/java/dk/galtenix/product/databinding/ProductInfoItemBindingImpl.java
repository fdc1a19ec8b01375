/*
 * Fills the product info row's four bound text views from a ProductUI.Info: name, price, original
 * price and allergy text. The allergy view is hidden when its text is empty. setData stores the
 * object, sets flag 0x1 and schedules a rebind. executeBindings reads the getters only when the
 * data or the initial flag is dirty, and applies the strikethrough style only when the initial
 * flag 0x2 is set. The description, tags and allergens views are located here but not bound.
 */
package dk.galtenix.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.R;

public class ProductInfoItemBindingImpl extends ProductInfoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the four bound text views, which are found by their binding tags, not by
    // id. The id-tagged views follow in slots 5 to 7.
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.tags, 6);
    sViewsWithIds.put(R.id.allergens, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Every bit starts set. The constructor's invalidateAll then narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProductInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root, four bound text views and three id-tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ProductInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. The casts follow the superclass order: allergens, then description, then
    // tags.
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.ChipGroup) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.chip.ChipGroup) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the initial flag. It alone triggers the strikethrough, and it lies inside the 0x3
      // mask, so every text is also set.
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
    // Only BR.data is accepted. A value of another type fails the cast with ClassCastException.
    if (dk.galtenix.product.BR.data == variableId) {
      setData((dk.galtenix.common.uimodel.product.ProductUI.Info) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable dk.galtenix.common.uimodel.product.ProductUI.Info Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending initial flag, so setData before the first pass still gets the
      // strikethrough.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.product.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dk.galtenix.common.uimodel.product.ProductUI.Info data = mData;
    // 0x3 is data (0x1) plus initial (0x2). With data null, all four locals stay null, so the
    // name, price and allergy views get null text and the allergy view is hidden.
    if ((dirtyFlags & 0x3L) != 0) {
      java.lang.String dataName = null;
      java.lang.String dataPrice = null;
      dk.galtenix.common.model.menu.OriginalPrice dataOriginalPrice = null;
      java.lang.String dataAllergyInfo = null;
      if (data != null) {
        dataName = data.getName();
        dataPrice = data.getPrice();
        dataOriginalPrice = data.getOriginalPrice();
        dataAllergyInfo = data.getAllergyInfo();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPrice);
      // The adapter runs only for a non-null original price. A null leaves mboundView3 as it was
      // from the last call.
      if (dataOriginalPrice != null) {
        dk.galtenix.core.helper.BindAdaptersKt.setOriginalPrice(this.mboundView3, dataOriginalPrice);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAllergyInfo);
      // isEmpty is true for both null and "". So allergy text "" hides the view, while any
      // non-empty text shows it.
      dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView4, !android.text.TextUtils.isEmpty(dataAllergyInfo));
    }
    // Runs only while flag 0x2 is set, which happens from the constructor or a later
    // invalidateAll. A plain setData does not reapply the strikethrough.
    if ((dirtyFlags & 0x2L) != 0) {
      dk.galtenix.core.helper.BindAdaptersKt.strikethrough(this.mboundView3, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
