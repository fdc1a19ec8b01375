/*
 * Shows one user's profile from a ProfileListData.UserInfo. Name and phone number go to text
 * views, and the image URL goes to loadCircleImageFromUrl. Bonus points are scaled by 100 and
 * printed with no decimals; company credit is printed with two. The flags passed to setVisible for
 * the balances area, each balance container and the divider follow which balances are non-null.
 * setData raises dirty bit 0x1 and invalidateAll raises 0x2; either one makes executeBindings
 * recompute every data-driven view, but the start-drawable tints of the two balance texts run only
 * when 0x2 is set.
 */
package dk.galtenix.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dk.galtenix.main.BR;
import dk.galtenix.main.R;

public class ProfileUserInfoItemBindingImpl extends ProfileUserInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null means no view is looked up by id, so all ten slots are found from binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bonusPointsContainer;
    @NonNull
    private final android.widget.LinearLayout companyCreditContainer;
    @NonNull
    private final android.view.View divider;

    public ProfileUserInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Ten slots, which the casts below depend on: 0 root, 1 profileImage, 2 name, 3
        // phoneNumber, 4 balances, 5 bonusPointsContainer, 6 bonusPointsBalance, 7 divider, 8
        // companyCreditContainer, 9 companyCreditBalance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private ProfileUserInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are read out of sequence.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        this.balances.setTag(null);
        this.bonusPointsBalance.setTag(null);
        this.companyCreditBalance.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bonusPointsContainer = (android.widget.LinearLayout) bindings[5];
        this.bonusPointsContainer.setTag(null);
        this.companyCreditContainer = (android.widget.LinearLayout) bindings[8];
        this.companyCreditContainer.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.name.setTag(null);
        this.phoneNumber.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that runs the tint block, and the 0x3 mask in executeBindings
            // also reruns every data-driven view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((dk.galtenix.main.model.ProfileListData.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable dk.galtenix.main.model.ProfileListData.UserInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, so a setData before the first pass does not drop the
            // tints; setData on its own does not trigger them.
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
            // Taking and clearing the word under the lock lets a setData made during this pass
            // raise 0x1 again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dk.galtenix.main.model.ProfileListData.UserInfo data = mData;
        java.lang.String dataProfileImageUrl = null;
        java.lang.Double dataBonusPoints = null;
        java.lang.String dataUserName = null;
        java.lang.String dataUserPhoneNumber = null;
        java.lang.Double dataCompanyCredit = null;
        boolean dataBonusPointsNotNull = false;
        boolean dataCompanyCreditNotNull = false;
        java.lang.String formatCompanyCreditDataCompanyCredit = null;
        java.lang.String formatBonusPoints100 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data every read value stays null, so both balance flags below come out
                // false.
                if (data != null) {
                    // read data.profileImageUrl
                    dataProfileImageUrl = data.getProfileImageUrl();
                    // read data.bonusPoints
                    dataBonusPoints = data.getBonusPoints();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.phoneNumber
                    dataUserPhoneNumber = data.getPhoneNumber();
                    // read data.companyCredit
                    dataCompanyCredit = data.getCompanyCredit();
                }
                // read data.bonusPoints != null
                dataBonusPointsNotNull = dataBonusPoints != null;
                // read data.companyCredit != null
                dataCompanyCreditNotNull = dataCompanyCredit != null;
                // read String.format("%.2f", data.companyCredit)
                formatCompanyCreditDataCompanyCredit = java.lang.String.format("%.2f", dataCompanyCredit);
                if (dataBonusPointsNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
                // read String.format("%.0f", data.bonusPoints * 100), missing bonus points counting as 0
                formatBonusPoints100 = java.lang.String.format("%.0f", ViewDataBinding.safeUnbox(dataBonusPoints) * 100.0);
        }
        // Example in a locale with a dot separator: bonusPoints 1.234 and companyCredit 45.6 give
        // the texts "123" (1.234 × 100 = 123.4, rounded) and "45.60". With both flags true,
        // setVisible receives true for balances, both containers and the divider. With only
        // companyCredit set, it receives false for the bonus container and the divider but true
        // for balances.
        if ((dirtyFlags & 0x3L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.balances, dataBonusPointsNotNull || dataCompanyCreditNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusPointsBalance, formatBonusPoints100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyCreditBalance, formatCompanyCreditDataCompanyCredit);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.bonusPointsContainer, dataBonusPointsNotNull);
            // The divider depends on both flags, unlike each container, which follows one.
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.divider, dataBonusPointsNotNull && dataCompanyCreditNotNull);
            dk.galtenix.core.helper.BindAdaptersKt.setVisible(this.companyCreditContainer, dataCompanyCreditNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, dataUserPhoneNumber);
            // The two trailing arguments are the same ic_no_profile_image drawable, each fetched
            // by its own getDrawable call.
            dk.galtenix.core.helper.BindAdaptersKt.loadCircleImageFromUrl(this.profileImage, dataProfileImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_no_profile_image), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.ic_no_profile_image));
        }
        // The tints read no data, so they run on invalidateAll's bit 0x2 and not on a setData
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {

            dk.galtenix.core.helper.BindAdaptersKt.setDrawableStartTint(this.bonusPointsBalance, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bonusPointsBalance.getContext(), R.drawable.ic_bonus_points), getColorFromResource(this.bonusPointsBalance, R.color.colorAccent));
            dk.galtenix.core.helper.BindAdaptersKt.setDrawableStartTint(this.companyCreditBalance, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.companyCreditBalance.getContext(), R.drawable.ic_company_credit), getColorFromResource(this.companyCreditBalance, R.color.colorAccent));
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
