/*
 * Formats the bonus percentage into the n_of_order_sum string and writes it to textView. On a full
 * refresh it also loads the ic_bonus_points drawable and passes it, with the colorAccent colour,
 * to setDrawableStartTint. setBonusPercentage sets bit 0x1 and invalidateAll sets bit 0x2. The
 * text is refreshed for either bit but the icon only for 0x2, so a new percentage does not reload
 * the drawable.
 */
package dk.galtenix.restaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.restaurant.R;

public class BonusPointsItemBindingImpl extends BonusPointsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title is found by id at slot 2, while textView comes from its binding tag at slot 1. The
    // title gets no value and its tag is not cleared.
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public BonusPointsItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root ConstraintLayout, textView and title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BonusPointsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 matches both the 0x3 text mask and the 0x2 icon mask, so invalidateAll redraws both
      // the text and the icon.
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
    // Only BR.bonusPercentage is accepted; any other id returns false.
    if (dk.galtenix.restaurant.BR.bonusPercentage == variableId) {
      setBonusPercentage((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBonusPercentage(@Nullable java.lang.String BonusPercentage) {
    this.mBonusPercentage = BonusPercentage;
    synchronized(this) {
      // Sets only the text bit, so the drawable step below is skipped when only the percentage
      // changes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(dk.galtenix.restaurant.BR.bonusPercentage);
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
    android.content.res.Resources textViewResources = null;
    java.lang.String androidStringNOfOrderSumTextViewResourcesGetStringBonusPercentage = null;
    java.lang.String bonusPercentage = mBonusPercentage;
    android.content.Context textViewContext = null;
    android.graphics.drawable.Drawable bonusPointsIcon = null;

    // Mask 0x3 means the percentage changed or a full refresh is pending. The percentage is passed
    // as the single format argument to the n_of_order_sum string, using the view's own resources.
    if ((dirtyFlags & 0x3L) != 0) {
      if(textView != null) {
          // read textView.getResources()
          textViewResources = textView.getResources();
      }


        if(textViewResources != null) {
            // read textView.getResources().getString(R.string.n_of_order_sum)
            androidStringNOfOrderSumTextViewResourcesGetStringBonusPercentage = textViewResources.getString(dk.galtenix.restaurant.R.string.n_of_order_sum, bonusPercentage);
        }
    }
    // Bit 0x2 is set only by invalidateAll, so the icon is loaded on the first pass and on each
    // later full refresh.
    if ((dirtyFlags & 0x2L) != 0) {

        if(textView != null) {
            // read textView.getContext()
            textViewContext = textView.getContext();
        }


        if(textViewContext != null) {
            // read AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_bonus_points)
            bonusPointsIcon = AppCompatResources.getDrawable(textViewContext, R.drawable.ic_bonus_points);
        }

    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidStringNOfOrderSumTextViewResourcesGetStringBonusPercentage);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The colour comes from getColorFromResource for R.color.colorAccent, looked up through
      // textView. It is given to setDrawableStartTint together with the loaded icon.
      dk.galtenix.core.helper.BindAdaptersKt.setDrawableStartTint(this.textView, bonusPointsIcon, getColorFromResource(textView, R.color.colorAccent));
    }
  }
  /* flag mapping
      flag 0 (0x1L): bonusPercentage
      flag 1 (0x2L): null
    flag mapping end*/
}
