/*
 * Pushes the two strings written through setCaption and setAddress into their text views. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears the whole mask in one locked step and updates
 * only the views whose bits are set. invalidateAll sets a separate bit that both view tests
 * accept, so the constructor forces a first full pass.
 */
package dk.galtenix.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dk.galtenix.core.BR;
import dk.galtenix.core.R;

public class AddressToolbarBindingImpl extends AddressToolbarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the change button's id to slot 3 of the bindings array, so mapBindings can find it by
    // id.
    sViewsWithIds.put(R.id.change, 3);
  }

  public AddressToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: toolbar 0, caption view 1, address view 2, change button 3, matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AddressToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (Button) bindings[3]
        , (Toolbar) bindings[0]
        );
    // Clears the tags that the binding library used to locate these views, so the tag slot is free
    // again.
    this.addressHolder.setTag(null);
    this.captionHolder.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it. Bit 0x4 matches both the 0x6 and the 0x5
        // tests in executeBindings, so every view is refreshed.
        mDirtyFlags = 0x4L;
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
    if (BR.caption == variableId) {
      setCaption((String) variable);
    }
    else if (BR.address == variableId) {
      setAddress((String) variable);
    }
    else {
      // Any id other than caption or address is reported back as not belonging to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaption(@Nullable String Caption) {
    this.mCaption = Caption;
    synchronized(this) {
      // 0x1 marks caption and is caught by the 0x5 test in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.caption);
    super.requestRebind();
  }
  @Override
  public void setAddress(@Nullable String Address) {
    this.mAddress = Address;
    synchronized(this) {
      // 0x2 marks address and is caught by the 0x6 test.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.address);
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
      // Reading and clearing under one lock means a setter that runs after this point leaves its
      // bit for the next pass, so no update is lost.
      mDirtyFlags = 0;
    }
    String caption = mCaption;
    String address = mAddress;

    // 0x6 covers the address bit 0x2 and the invalidate bit 0x4. For example, after only
    // setCaption the mask is 0x1, so this branch is skipped and only the caption view changes.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.addressHolder, address);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.captionHolder, caption);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): caption
      flag 1 (0x2L): address
      flag 2 (0x4L): null
    flag mapping end*/
}
