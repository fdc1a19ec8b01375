/*
 * Renders the checkout screen as a RecyclerView list of CheckoutUI rows and turns user input on
 * those rows into Action values sent to the single actionCallback. setData stores the row list and
 * the current CheckoutSelection together and redraws everything. getItemViewType maps each row
 * class to a layout resource, onCreateViewHolder inflates that layout into a matching holder, and
 * onBindViewHolder casts the row to the type that holder expects. Some holders read the shared
 * checkoutSelection for current values (note text, selected payment type, company credit fields)
 * rather than reading the row. The bonus points prompt is the only place where the adapter edits
 * its own list, removing that row after reporting the deferral.
 */
package dk.galtenix.checkout.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import dk.galtenix.checkout.R
import dk.galtenix.checkout.databinding.AdditionalDetailsItemBinding
import dk.galtenix.checkout.databinding.AppliedCouponItemBinding
import dk.galtenix.checkout.databinding.CheckoutHeaderItemBinding
import dk.galtenix.checkout.databinding.CompanyCreditItemBinding
import dk.galtenix.checkout.databinding.NoContactItemBinding
import dk.galtenix.checkout.databinding.OrderTypeItemBinding
import dk.galtenix.checkout.databinding.PaymentChoiceItemBinding
import dk.galtenix.checkout.databinding.SummaryItemBinding
import dk.galtenix.checkout.databinding.SummaryTotalBinding
import dk.galtenix.checkout.databinding.UseBonusPointsItemBinding
import dk.galtenix.checkout.databinding.UseCouponCodeItemBinding
import dk.galtenix.common.domain.checkout.CheckoutSelection
import dk.galtenix.common.model.payment.PaymentCategory
import dk.galtenix.common.uimodel.checkout.CheckoutData
import dk.galtenix.common.uimodel.checkout.CheckoutUI
import dk.galtenix.core.extensions.getContext
import dk.galtenix.core.extensions.getString
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.markRequired
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.ui.TakeoutTypeData

class CheckoutAdapter(private val actionCallback: (Action) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout resource IDs double as view types, so onCreateViewHolder can pass viewType straight
     * to DataBindingUtil.inflate. The three header constants share checkout_header_item and so
     * hold the same value.
     */
    companion object {
        private val ORDER_TYPE_HEADER = R.layout.checkout_header_item
        private val ORDER_TYPE = R.layout.order_type_item
        private val NO_CONTACT = R.layout.no_contact_item
        private val ADDITIONAL_DETAILS = R.layout.additional_details_item
        private val PAYMENT_METHOD_HEADER = R.layout.checkout_header_item
        private val PAYMENT_CHOICE = R.layout.payment_choice_item
        private val SUMMARY_HEADER = R.layout.checkout_header_item
        private val USE_COUPON_CODE = R.layout.use_coupon_code_item
        private val APPLIED_COUPON = R.layout.applied_coupon_item
        private val USE_BONUS_POINTS = R.layout.use_bonus_points_item
        private val SUMMARY_ITEM = R.layout.summary_item
        private val SUMMARY_TOTAL = R.layout.summary_total
        private val COMPANY_CREDIT = R.layout.company_credit_item
    }

    /**
     * Starts empty, so getItemCount is 0 before setData. The list is only ever replaced by
     * reassignment and never mutated in place.
     */
    private var items: List<CheckoutUI> = listOf()
    /**
     * Reading this before setData throws UninitializedPropertyAccessException. setData assigns it
     * before items, so any non-empty list comes with a selection.
     */
    private lateinit var checkoutSelection: CheckoutSelection

    fun setData(checkoutData: CheckoutData) {
        this.checkoutSelection = checkoutData.selectionData
        this.items = checkoutData.listItems
        // Full refresh with no diffing: every visible row is rebound, which also reruns the
        // text-restoring logic in the editable holders.
        notifyDataSetChanged()
    }

    /**
     * Each user interaction produces one of these. Objects carry no data, and data classes carry
     * the new value, e.g. NoContact(true) when the switch is turned on.
     */
    sealed class Action {
        object OpenOrderDetails : Action()
        object AddCouponCode : Action()
        object UseBonusPointsNow : Action()
        object UseBonusPointsLater : Action()
        object RemoveCouponCode : Action()
        data class SetPaymentCategory(val paymentCategory: PaymentCategory) : Action()
        data class SetAdditionalDetails(val details: String) : Action()
        data class SetCompanyCreditData(val initials: String, val case: String) : Action()
        data class NoContact(val isOn: Boolean) : Action()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // This when is an expression with no else, which compiles only because it covers every
        // CheckoutUI subtype; adding a subtype requires a new branch here.
        return when (item) {
            is CheckoutUI.OrderTypeHeader -> ORDER_TYPE_HEADER
            is CheckoutUI.OrderType -> ORDER_TYPE
            is CheckoutUI.NoContactDelivery -> NO_CONTACT
            is CheckoutUI.AdditionalCourierDetails -> ADDITIONAL_DETAILS
            is CheckoutUI.PaymentMethodHeader -> PAYMENT_METHOD_HEADER
            is CheckoutUI.PaymentMethods -> PAYMENT_CHOICE
            is CheckoutUI.UseCouponCode -> USE_COUPON_CODE
            is CheckoutUI.AppliedCoupon -> APPLIED_COUPON
            is CheckoutUI.UseBonusPoints -> USE_BONUS_POINTS
            is CheckoutUI.SummaryHeader -> SUMMARY_HEADER
            is CheckoutUI.SummaryItem -> SUMMARY_ITEM
            is CheckoutUI.SummaryTotal -> SUMMARY_TOTAL
            is CheckoutUI.CompanyCredit -> COMPANY_CREDIT
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // All three header constants hold the same layout ID, so this one branch catches every
            // header. Which header it is gets decided at bind time from the row.
            PAYMENT_METHOD_HEADER, SUMMARY_HEADER, ORDER_TYPE_HEADER -> HeaderVH(
                DataBindingUtil.inflate(
                    inflater,
                    viewType,
                    parent,
                    false
                )
            )
            ORDER_TYPE -> OrderTypeVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            NO_CONTACT -> NoContactVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            ADDITIONAL_DETAILS -> AdditionalDetailsVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            PAYMENT_CHOICE -> PaymentChoiceVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            USE_COUPON_CODE -> UseCouponCodeVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            APPLIED_COUPON -> AppliedCouponVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            USE_BONUS_POINTS -> UseBonusPointsVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            SUMMARY_ITEM -> SummaryItemVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            SUMMARY_TOTAL -> SummaryTotalVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            COMPANY_CREDIT -> CompanyCreditVH(DataBindingUtil.inflate(inflater, viewType, parent, false))
            else -> throw Exception("View type is not defined")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts rely on getItemViewType. A holder class is created only for its own row class,
        // so, for example, an OrderTypeVH always sits at a CheckoutUI.OrderType position.
        when (holder) {
            is HeaderVH -> holder.bind(
                when (item) {
                    is CheckoutUI.OrderTypeHeader -> holder.getContext().getString(R.string.order_type)
                    is CheckoutUI.PaymentMethodHeader -> holder.getContext().getString(R.string.payment_method)
                    is CheckoutUI.SummaryHeader -> holder.getContext().getString(R.string.summary)
                    else -> ""
                }
            )
            is OrderTypeVH -> holder.bind((item as CheckoutUI.OrderType))
            is NoContactVH -> holder.bind((item as CheckoutUI.NoContactDelivery))
            is AdditionalDetailsVH -> holder.bind((item as CheckoutUI.AdditionalCourierDetails))
            is PaymentChoiceVH -> holder.bind((item as CheckoutUI.PaymentMethods))
            is UseCouponCodeVH -> holder.bind((item as CheckoutUI.UseCouponCode))
            is AppliedCouponVH -> holder.bind((item as CheckoutUI.AppliedCoupon))
            is UseBonusPointsVH -> holder.bind((item as CheckoutUI.UseBonusPoints))
            is SummaryItemVH -> holder.bind((item as CheckoutUI.SummaryItem))
            is SummaryTotalVH -> holder.bind((item as CheckoutUI.SummaryTotal))
            is CompanyCreditVH -> holder.bind(item as CheckoutUI.CompanyCredit)
            else -> {}
        }
    }

    inner class HeaderVH(private val binding: CheckoutHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            binding.text = text
        }
    }

    inner class OrderTypeVH(private val binding: OrderTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckoutUI.OrderType) {
            // The click listener is on the whole row rather than just the type view, so tapping
            // anywhere opens order details.
            binding.typeView.setData(TakeoutTypeData(data.type, data.text, data.address))
            binding.root.setOnClickListener {
                actionCallback(Action.OpenOrderDetails)
            }
        }
    }

    inner class NoContactVH(private val binding: NoContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckoutUI.NoContactDelivery) {
            // The switch state comes from the row, and each bind installs a new listener that
            // replaces the previous one.
            binding.noContactSwitch.isChecked = data.isOn
            binding.noContactSwitch.setOnCheckedChangeListener { _, isChecked ->
                actionCallback(Action.NoContact(isChecked))
            }
        }
    }

    inner class AdditionalDetailsVH(private val binding: AdditionalDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so the previous bind's watcher can be detached. Without this, a recycled holder
         * would stack watchers and report each edit several times.
         */
        private var noteWatcher: TextWatcher? = null

        fun bind(data: CheckoutUI.AdditionalCourierDetails) {
            // Detaching first means the setText below does not fire SetAdditionalDetails with a
            // value that already came from the selection.
            noteWatcher?.let { binding.note.removeTextChangedListener(it) }
            // Text is replaced only when it differs. Rebinding with matching text therefore leaves
            // the field and the user's cursor as they are.
            if (binding.note.text.toString() != checkoutSelection.additionalDetails) {
                binding.note.setText(checkoutSelection.additionalDetails)
            }
            noteWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Fires on every change with the full current text. For example, typing "ab" sends
                // "a" and then "ab".
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    actionCallback(Action.SetAdditionalDetails("$s"))
                }
            }.also { binding.note.addTextChangedListener(it) }
        }
    }

    inner class PaymentChoiceVH(private val binding: PaymentChoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckoutUI.PaymentMethods) {
            // The selected method comes from checkoutSelection, not from the row, so the highlight
            // follows the latest selection given to setData.
            binding.widget.setPaymentsData(
                availableMethods = data.methods,
                selected = checkoutSelection.paymentCategory.paymentType
            ) {
                // it is the method the widget reports as chosen; only its paymentCategory is
                // forwarded.
                actionCallback(Action.SetPaymentCategory(it.paymentCategory))
            }
        }
    }

    inner class UseCouponCodeVH(private val binding: UseCouponCodeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckoutUI.UseCouponCode) {
            // The row is a single tap target, and the row data is not read.
            binding.root.setOnClickListener {
                actionCallback(Action.AddCouponCode)
            }
        }
    }

    inner class AppliedCouponVH(private val binding: AppliedCouponItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckoutUI.AppliedCoupon) {
            binding.data = data
            binding.remove.setOnClickListener {
                actionCallback(Action.RemoveCouponCode)
            }
        }
    }

    inner class UseBonusPointsVH(private val binding: UseBonusPointsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckoutUI.UseBonusPoints) {
            binding.useNow.setOnClickListener {
                actionCallback(Action.UseBonusPointsNow)
            }
            // "Later" and "close" both route through close() and behave the same.
            binding.later.setOnClickListener { close() }
            binding.close.setOnClickListener { close() }
        }

        // Defers the bonus points and drops the prompt from the list
        private fun close() {
            val position = adapterPosition
            // NO_POSITION means the holder is no longer tied to a row, for example on a second tap
            // while the removal is pending. In that case nothing is reported or removed.
            if (position == RecyclerView.NO_POSITION) return
            actionCallback(Action.UseBonusPointsLater)
            // Every UseBonusPoints row is filtered out, not just the one at this position. The
            // callback runs before the list shrinks.
            items = items.filterNot { it is CheckoutUI.UseBonusPoints }
            // position is this holder's current row, which is the removed prompt.
            notifyItemRemoved(position)
        }
    }

    inner class SummaryItemVH(private val binding: SummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckoutUI.SummaryItem) {
            binding.data = data
        }
    }

    inner class SummaryTotalVH(private val binding: SummaryTotalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CheckoutUI.SummaryTotal) {
            binding.data = data
        }
    }

    inner class CompanyCreditVH(private val binding: CompanyCreditItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One watcher per field, kept so it can be removed on the next bind in the same way as
         * noteWatcher.
         */
        private var initialsWatcher: TextWatcher? = null
        private var creditCaseWatcher: TextWatcher? = null

        fun bind(data: CheckoutUI.CompanyCredit) {
            // Visibility is set in both branches because holders are recycled and may carry state
            // from an earlier row.
            if (data.isCreditInitialVisible) {
                binding.initialsHolder.visible()
                if (data.isCreditInitialsRequired) binding.initialsHolder.markRequired()
                initialsWatcher?.let { binding.initials.removeTextChangedListener(it) }
                // Unlike the note field, this text is always reset from the selection. The watcher
                // is removed first, so the reset sends no update.
                binding.initials.setText(checkoutSelection.companyCreditData.creditInitials)
                initialsWatcher = object:TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // An edit in either field sends both current values, so the action always
                        // carries a full pair.
                        updateData()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }.also { binding.initials.addTextChangedListener(it) }
            } else binding.initialsHolder.gone()

            // Same pattern as the initials block, applied to the credit case field.
            if (data.isCreditCaseVisible) {
                binding.creditCaseHolder.visible()
                if (data.isCreditCaseRequired) binding.creditCaseHolder.markRequired()
                creditCaseWatcher?.let { binding.creditCase.removeTextChangedListener(it) }
                binding.creditCase.setText(checkoutSelection.companyCreditData.creditCase)
                creditCaseWatcher = object:TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        updateData()
                    }

                    override fun afterTextChanged(s: Editable?) {}

                }.also { binding.creditCase.addTextChangedListener(it) }
            } else binding.creditCaseHolder.gone()
        }
        /**
         * Reads both EditTexts through getString even when one holder is gone. For example, with
         * initials hidden, the initials field still contributes whatever text it holds.
         */
        private fun updateData(){
            actionCallback(Action.SetCompanyCreditData(binding.initials.getString(),binding.creditCase.getString()))
        }
    }

}
