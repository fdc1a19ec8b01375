/*
 * Drives the image resource and the texts of the title, message view and retry button from one
 * ErrorScreenData object. setData stores the object, sets bit 0x1 under the lock and requests a
 * rebind. executeBindings takes and clears the mask; if either bit is set, it reads all four
 * properties once and applies them together. invalidateAll sets bit 0x2, which the same 0x3 test
 * accepts, so the constructor always produces a first full pass.
 */
package dk.galtenix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.galtenix.core.BR;
import dk.galtenix.core.ui.ErrorScreenData;

public class ErrorViewBindingImpl extends ErrorViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id map, so mapBindings fills all five slots from the layout's binding tags,
    // which the constructor clears below.
    sViewsWithIds = null;
  }
  /**
   * Holds the root ConstraintLayout from slot 0, kept only so its tag can be cleared; it is not
   * exposed.
   */
  private final ConstraintLayout mboundView0;

  public ErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, image 1, retry 2, text 3, title 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AppCompatButton) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.retry.setTag(null);
    this.text.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate bit. executeBindings tests 0x3, so this refreshes every view even
        // if setData was never called.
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
    if (BR.data == variableId) {
      setData((ErrorScreenData) variable);
    }
    else {
      // Any other id returns false, which tells the caller that the variable does not belong to
      // this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ErrorScreenData Data) {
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
      mDirtyFlags = 0;
    }
    ErrorScreenData data = mData;
    // These defaults are what reach the views when data is null: resource 0 and null strings.
    int dataImageRes = 0;
    String dataMessage = null;
    String dataTitle = null;
    String dataActionText = null;

    // Every property is read together, so the four getters run once per pass, whichever bit
    // triggered it.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.message
          dataMessage = data.getMessage();
          // read data.title
          dataTitle = data.getTitle();
          // read data.actionText
          dataActionText = data.getActionText();
          // read data.imageRes
          dataImageRes = data.getImageRes();
        }
    }
    // This uses the same mask as the read above, so all four views are written in one pass. With a
    // null data object the defaults are applied.
    if ((dirtyFlags & 0x3L) != 0) {
        this.image.setImageResource(dataImageRes);
        TextViewBindingAdapter.setText(this.retry, dataActionText);
        TextViewBindingAdapter.setText(this.text, dataMessage);
        TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
