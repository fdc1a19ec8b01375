/*
 * Binds one link row from a ProfileListData.Link, which supplies two ints. One goes to
 * TextView.setText(int) on textLabel as a string resource, and ContextCompat.getDrawable resolves
 * the other into the icon. setData stores the link and raises dirty bit 0x1, and the constructor's
 * invalidateAll raises 0x2. executeBindings takes and clears the dirty word under the lock; if
 * either bit is set, it reads the link, resolves the drawable and writes both views. The chevron
 * view is mapped but never written.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class ProfileLinkItemBindingImpl extends ProfileLinkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings looks the chevron up by its view id and puts it in slot 3; the other slots
        // are found from the views' binding tags.
        sViewsWithIds.put(R.id.chevron, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots, matched by the casts below: 0 root layout, 1 icon, 2 textLabel, 3 chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ProfileLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings tests the mask 0x3, so the first
                // pass writes both views even before setData is called.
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
        // Any id other than BR.data returns false, telling the caller this layout has no such
        // variable.
        if (BR.data == variableId) {
            setData((dk.galtenix.main.model.ProfileListData.Link) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable dk.galtenix.main.model.ProfileListData.Link Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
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
            // Copying then zeroing under the lock means a setData made during this pass raises 0x1
            // again and gets its own pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.galtenix.main.model.ProfileListData.Link data = mData;
        int dataText = 0;
        int dataImageRes = 0;
        android.graphics.drawable.Drawable rootLayoutUtilGetDrawableDataImageRes = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null link both ints stay 0 and are passed on unchanged.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.imageRes
                    dataImageRes = data.getImageRes();
                }

                // read ContextCompat.getDrawable(data.imageRes)
                rootLayoutUtilGetDrawableDataImageRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), dataImageRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, rootLayoutUtilGetDrawableDataImageRes);
            this.textLabel.setText(dataText);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
