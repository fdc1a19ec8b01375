/*
 * Binds a SnackData to a snackbar layout, filling its icon, its text and the background of its
 * root. The constructor maps the inflated views into five slots, hands four of them to the base
 * class, clears the binding tags and marks everything dirty. setData and setVariable store the
 * value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock and pushes the data's values to the views. The close button and close image
 * button are only exposed and are never bound here.
 */
package dk.galtenix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.galtenix.core.BR;
import dk.galtenix.core.R;
import dk.galtenix.core.ui.snackbar.SnackData;

/**
 * Dirty bits: 0x1 is data and 0x2 forces a full rebind.
 */
public class SnackbarViewBindingImpl extends SnackbarViewBinding  {

  /**
   * Null means the layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps a view id to its index in the bindings array.
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 come from binding tags; the two close controls are found by id.
    sViewsWithIds.put(R.id.close_button, 3);
    sViewsWithIds.put(R.id.close_imagebutton, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public SnackbarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots, 0 to 4: the root, the icon, the text and the two close controls.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SnackbarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero is the count of observed local fields, so onFieldChange below never has anything to
    // react to.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (AppCompatImageButton) bindings[4]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    // Tags the root so that a later bind on this view can find this binding again.
    setRootTag(root);
    // Sets the full-rebind bit so the first pass writes the views even before any data is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, but 0x2 alone still passes the 0x3 mask, so everything is
        // rebound.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or invalidate until executeBindings clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For any other id this returns false, so the caller learns that the variable is not part of
    // this layout.
    if (BR.data == variableId) {
      setData((SnackData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SnackData Data) {
    // The field is stored before the bit is set, so the pass that the bit triggers reads the new
    // value.
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll.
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
      // Copying and clearing under the lock means a setData during the pass sets a bit for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SnackData data = mData;
    int dataBackgroundColor = 0;
    int dataIcon = 0;
    String dataText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With null data the defaults stay: resource 0 removes the image and the background, and
        // the text is set to null.
        if (data != null) {
          // read data.backgroundColor
          dataBackgroundColor = data.getBackgroundColor();
          // read data.icon
          dataIcon = data.getIcon();
          // read data.text
          dataText = data.getText();
        }
    }
    // backgroundColor and icon are resource ids, so they are set as resources.
    if ((dirtyFlags & 0x3L) != 0) {
        this.icon.setImageResource(dataIcon);
        this.mboundView0.setBackgroundResource(dataBackgroundColor);
        TextViewBindingAdapter.setText(this.text, dataText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
