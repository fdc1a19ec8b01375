/*
 * Concrete binding for payment_choice_single_item that shows a PaymentTypeData's payment category:
 * its name in one TextView and its sublabel in another, hiding the sublabel view when the sublabel
 * is empty or absent. setData or setVariable stores the value and sets flag 0x1, and invalidateAll
 * sets 0x2. executeBindings reads the category only when either bit is set and pushes the results
 * to the two private TextViews.
 */
package dk.galtenix.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.checkout.R;

public class PaymentChoiceSingleItemBindingImpl extends PaymentChoiceSingleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // button, value and cards_logo take slots 3 to 5; slots 0 to 2 are the root and the two
    // TextViews carrying expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 3);
    sViewsWithIds.put(R.id.value, 4);
    sViewsWithIds.put(R.id.cards_logo, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public PaymentChoiceSingleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the two expression TextViews and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PaymentChoiceSingleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass parameter order is button, cardsLogo, value, hence slots 3, 5, 4.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag. It replaces rather than ORs because a full pass covers the
        // data bit too.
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
    // Only BR.data is accepted; any other id returns false and changes nothing. A non-null value
    // that is not a PaymentTypeData fails the cast.
    if (dk.galtenix.checkout.BR.data == variableId) {
      setData((dk.galtenix.common.uimodel.checkout.PaymentTypeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable dk.galtenix.common.uimodel.checkout.PaymentTypeData Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs in the data bit so that a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of the data property before the rebind is scheduled.
    notifyPropertyChanged(dk.galtenix.checkout.BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dk.galtenix.common.model.payment.PaymentCategory dataPaymentCategory = null;
    java.lang.String dataPaymentCategoryName = null;
    java.lang.String dataPaymentCategorySublabel = null;
    int dataPaymentCategorySublabelLength = 0;
    boolean dataPaymentCategorySublabelLengthInt0 = false;
    dk.galtenix.common.uimodel.checkout.PaymentTypeData data = mData;

    // Mask 0x3 covers both the data bit and the full-rebind bit.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.paymentCategory
          dataPaymentCategory = data.getPaymentCategory();
        }
        // Null data leaves the category null, so name and sublabel stay null.
        if (dataPaymentCategory != null) {
          // read data.paymentCategory.name
          dataPaymentCategoryName = dataPaymentCategory.getName();
          // read data.paymentCategory.sublabel
          dataPaymentCategorySublabel = dataPaymentCategory.getSublabel();
        }
        if (dataPaymentCategorySublabel != null) {
          // read data.paymentCategory.sublabel.length()
          dataPaymentCategorySublabelLength = dataPaymentCategorySublabel.length();
        }
        // read data.paymentCategory.sublabel.length() > 0
        dataPaymentCategorySublabelLengthInt0 = (dataPaymentCategorySublabelLength) > (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataPaymentCategoryName);
      // Passes the length test to setVisible, so an empty sublabel and a null one are treated
      // alike.
      dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.mboundView2, dataPaymentCategorySublabelLengthInt0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPaymentCategorySublabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
