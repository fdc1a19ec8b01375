/*
 * Implements the choice-row binding. It locates the row's views once and then turns a ChoiceData
 * into view state on each rebind. setData and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. Later, executeBindings takes and clears the flags together
 * and, if any bit is set, reads every ChoiceData property and writes every bound view.
 * Availability drives the overlay and the root's enabled state, isLink drives the edit icon and
 * its spacer, and the subtext hides when it is empty.
 */
package dk.galtenix.order_details.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.galtenix.common.domain.order.ChoiceData;
import dk.galtenix.core.helper.BindAdaptersKt;
import dk.galtenix.order_details.BR;
import dk.galtenix.order_details.R;

public class OrderTypeChoiceSingleItemBindingImpl extends OrderTypeChoiceSingleItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have ids but no binding expression. They take slots 6 and 7, after the tagged
    // views in slots 0 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 6);
    sViewsWithIds.put(R.id.divider, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new data value and bit 0x2 marks a full invalidation. executeBindings tests
   * both with the mask 0x3.
   */
  private long mDirtyFlags = -1L;

  public OrderTypeChoiceSingleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an 8-slot array, one slot per located view, in the index order that the
    // private constructor casts from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OrderTypeChoiceSingleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioButton) bindings[6]
        , (View) bindings[4]
        , (View) bindings[7]
        , (ImageView) bindings[5]
        , (Space) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tags that were used to find these views. button and divider come from
    // sViewsWithIds and are left untouched.
    this.disabledOverlay.setTag(null);
    this.edit.setTag(null);
    this.editSpace.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtext.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Runs last, so every view field is assigned before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of ORing them, because a full invalidation already covers
        // any pending data bit.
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
    // Only the data variable is accepted. Any other id returns false, so the caller can tell the
    // value was ignored.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((ChoiceData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ChoiceData Data) {
    // The field is written before the flag is set, so a rebind started by the flag reads the new
    // value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never anything
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets under the lock. A setData that arrives during this rebind sets
      // a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataSubtext = null;
    boolean dataIsLink = false;
    String dataText = null;
    ChoiceData data = mData;
    boolean isNullDataSubtextLength0 = false;
    boolean dataIsAvailable = false;
    boolean notDataIsAvailable = false;

    // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is 1, so everything is
    // recomputed. With flags 0, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

	// When data is null, every local keeps its default: the strings stay null, and isLink and
	// isAvailable stay false. As a result, the overlay shows and the root is disabled.
	if (data != null) {
	  // read data.Subtext
	  dataSubtext = data.getSubtext();
	  // read data.isLink
	  dataIsLink = data.isLink();
	  // read data.Text
	  dataText = data.getText();
	  // read data.isAvailable
	  dataIsAvailable = data.isAvailable();
	}

	// The subtext is shown only for a non-empty string. For example, null and "" both give false,
	// while "Pickup" gives true.
	if (dataSubtext != null) {
	  // read (data.Subtext).length()
	  isNullDataSubtextLength0 = (dataSubtext).length() > 0;
	}

	// read !data.isAvailable
	notDataIsAvailable = !dataIsAvailable;
    }

    if ((dirtyFlags & 0x3L) != 0) {
	BindAdaptersKt.setVisible(this.disabledOverlay, notDataIsAvailable);
	BindAdaptersKt.setVisible(this.edit, dataIsLink);
	BindAdaptersKt.setVisible(this.editSpace, dataIsLink);
	BindAdaptersKt.setEnabled(this.mboundView0, dataIsAvailable);
	BindAdaptersKt.setVisible(this.subtext, isNullDataSubtextLength0);
	TextViewBindingAdapter.setText(this.subtext, dataSubtext);
	TextViewBindingAdapter.setText(this.text, dataText);
    }
  }
}
