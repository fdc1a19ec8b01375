/*
 * Keeps the extra header item's two TextViews in step with the text and subtext strings. Each
 * setter stores its value, sets its own bit in mDirtyFlags, notifies observers and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock. It rewrites only the
 * views whose own bit, or the full-rebind bit, was set. Subtext also decides the visibility flag
 * passed for its view, which is true only when the string is non-empty.
 */
package dk.galtenix.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.product.BR;

public class ExtraHeaderItemBindingImpl extends ExtraHeaderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is used. The three views are located by the tags data binding puts on the
        // root and on views with expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ExtraHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is textView and 2 is subtextView, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExtraHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes both TextViews even if neither setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false and changes nothing. A non-String value for either id throws
        // ClassCastException at the cast.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.subtext == variableId) {
            setSubtext((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x1 marks text. It is ORed in, so a pending subtext change (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setSubtext(@Nullable String Subtext) {
        this.mSubtext = Subtext;
        synchronized(this) {
            // Bit 0x2 marks subtext and leaves other pending bits in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtext);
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
            // The flags are copied and cleared under the lock. A setter that runs during the view
            // updates below therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.String subtext = mSubtext;
        // Null and the empty string give false. For "abc" the length is 3, and 3 > 0 gives true.
        boolean subtextL0 = (subtext!=null? (subtext.length()) : 0)  > (long) (0);

        // The mask 0x6 is the subtext bit 0x2 plus the full-rebind bit 0x4. After only setSubtext
        // the flags are 0x2. Then 0x2 & 0x6 = 0x2, so this block runs, while 0x2 & 0x5 = 0 skips
        // the text block.
        if ((dirtyFlags & 0x6L) != 0) {
                dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.subtextView, subtextL0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtextView, subtext);
        }
        // The mask 0x5 is the text bit 0x1 plus the full-rebind bit 0x4, so after invalidateAll
        // (0x4) both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): subtext
        flag 2 (0x4L): null
    flag mapping end*/
}
