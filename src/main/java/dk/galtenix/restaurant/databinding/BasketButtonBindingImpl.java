/*
 * Binds three values to basket_button. setItemCount, setText and setPrice each store their value,
 * set their own dirty bit (0x1, 0x2 and 0x4) and request a rebind, while invalidateAll sets 0x8.
 * executeBindings masks each bit together with 0x8 to decide which views to refresh. It derives
 * the count view's text and visibility from the item count, maps a null text to an empty string,
 * and writes the price into the text view at slot 3.
 */
package dk.galtenix.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public class BasketButtonBindingImpl extends BasketButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the button is found by id, at slot 4; slots 0 to 3 come from binding tags. The button
    // receives no value and its tag is not cleared below.
    sViewsWithIds.put(R.id.button, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Shows the price; it has no public field and is reached only through this reference.
   */
  @NonNull
  private final TextView mboundView3;

  private long mDirtyFlags = -1L;

  public BasketButtonBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A five-slot array: the root, countView, textView, the price view and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BasketButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.countView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is part of every mask in executeBindings (0x9, 0xa and 0xc), so invalidateAll rewrites
      // all three bound views.
      mDirtyFlags = 0x8L;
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
    // Dispatches by variable id; an id that matches none of the three returns false and changes
    // nothing.
    if (dk.galtenix.restaurant.BR.itemCount == variableId) {
      setItemCount((java.lang.Integer) variable);
    }
    else if (dk.galtenix.restaurant.BR.text == variableId) {
      setText((java.lang.String) variable);
    }
    else if (dk.galtenix.restaurant.BR.price == variableId) {
      setPrice((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemCount(@Nullable java.lang.Integer ItemCount) {
    this.mItemCount = ItemCount;
    synchronized(this) {
      // Only this bit and the 0x8 refresh bit lead to countView being refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.itemCount);
    super.requestRebind();
  }
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.text);
    super.requestRebind();
  }
  public void setPrice(@Nullable java.lang.String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.price);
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
      mDirtyFlags = 0;
    }
    java.lang.String itemCountToString = null;
    java.lang.Integer itemCount = mItemCount;
    boolean itemCountNotNull = false;
    boolean itemCountInt0 = false;
    boolean itemCountVisible = false;
    java.lang.String textValue = null;
    boolean textValueEmpty = false;
    java.lang.String price = mPrice;
    java.lang.String text = mText;

    // Mask 0x9 means the item count changed or a full refresh is pending. The null check records a
    // branch bit, 0x80 for non-null or 0x40 for null, which later decides whether the positive
    // test runs.
    if ((dirtyFlags & 0x9L) != 0) {
        // read itemCount.toString()
        itemCountToString = (itemCount) == null ? null : (itemCount).toString();
        // read itemCount != null
        itemCountNotNull = (itemCount) != (null);
        // Bit 0x80 is set only here, so the greater-than-zero comparison below runs only for a
        // non-null count.
        if(itemCountNotNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
    // Mask 0xa means the text changed or a full refresh is pending. The null result is kept and
    // reused when choosing the displayed text.
    if ((dirtyFlags & 0xaL) != 0) {
        // read (text) == null
        textValueEmpty = ((text) == null);
        if(textValueEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
    }
    // For example, a count of 3 gives true and a count of 0 gives false; a null count skips this
    // block and the result stays false.
    if ((dirtyFlags & 0x80L) != 0) {
        // read ViewDataBinding.safeUnbox(itemCount) > 0
        itemCountInt0 = ViewDataBinding.safeUnbox(itemCount) > 0;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // the count is shown only for a non-null, positive item count
        itemCountVisible = ((itemCountNotNull) ? (itemCountInt0) : (false));
    }

    // Worked cases: a count of 2 shows "2" and is visible; a count of 0 writes "0" but passes
    // false for visibility; a null count writes null text and passes false.
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, itemCountToString);
      // The computed flag goes to the BindAdaptersKt.setVisible adapter.
      dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.countView, itemCountVisible);
    }
    // Mask 0xc means the price changed or a full refresh is pending; the price string is written
    // as it is, including null.
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, price);
    }
    // Uses the null test made earlier with the same 0xa mask, so a null text becomes "" and any
    // other value passes through unchanged.
    if ((dirtyFlags & 0xaL) != 0) {

      // read ((text) == null) ? ("") : (text)
      textValue = ((textValueEmpty) ? ("") : (text));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): itemCount
      flag 1 (0x2L): text
      flag 2 (0x4L): price
      flag 3 (0x8L): null
      flag 4 (0x10L): text == null ? "" : text (text != null)
      flag 5 (0x20L): text == null ? "" : text (text == null)
      flag 6 (0x40L): itemCount != null && itemCount > 0 (itemCount == null)
      flag 7 (0x80L): itemCount != null && itemCount > 0 (itemCount != null)
    flag mapping end*/
}
