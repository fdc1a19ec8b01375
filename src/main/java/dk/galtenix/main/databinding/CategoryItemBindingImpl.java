/*
 * Fills the category_item views from a RestaurantCategory. setCategory or setVariable marks a
 * dirty bit and requests a rebind, and executeBindings later copies the category's image URL and
 * name into the image and name views. mDirtyFlags is shared between the setters and the bind pass,
 * and each method that reads or writes it holds the object's lock. Bit 0x1 means the category
 * changed and bit 0x2 means everything must be redrawn.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.galtenix.main.BR;

public class CategoryItemBindingImpl extends CategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are looked up: index 0 is the ConstraintLayout root, 1 the image and 2 the
        // name. All are found by their binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views.
        this.image.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first bind pass fills the views even if setCategory is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.category == variableId) {
            setCategory((dk.galtenix.common.model.restaurant.RestaurantCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable dk.galtenix.common.model.restaurant.RestaurantCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll; 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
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
            // Reading and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.galtenix.common.model.restaurant.RestaurantCategory category = mCategory;
        java.lang.String categoryImage = null;
        java.lang.String categoryName = null;

        // 0x3 covers both bits, so either a category change or a full invalidate refreshes the
        // views. With flags 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null category leaves both strings null, and they are still passed on below
                // rather than skipped.
                if (category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.loadImageFromUrl(this.image, categoryImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
