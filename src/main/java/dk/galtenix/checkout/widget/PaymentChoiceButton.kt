/*
 * Shows one payment option as a compound view: the item layout is inflated straight into this
 * ConstraintLayout, setData passes the PaymentTypeData to the binding and then shows a text value,
 * a cards logo or neither, and isChecked reads and writes the inner button's checked state.
 */
package dk.galtenix.checkout.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import dk.galtenix.checkout.R
import dk.galtenix.checkout.databinding.PaymentChoiceSingleItemBinding
import dk.galtenix.common.uimodel.checkout.PaymentTypeData
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible

class PaymentChoiceButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * With this as parent and attachToRoot true, the inflated views become children of this
     * layout.
     */
    private val binding = DataBindingUtil
            .inflate<PaymentChoiceSingleItemBinding>(LayoutInflater.from(context), R.layout.payment_choice_single_item, this, true)

    fun setData(data: PaymentTypeData) {
        binding.data = data

        // Every branch sets both cardsLogo and value, so calling setData again never leaves a view
        // visible from an earlier case.
        when (data.value) {
            is PaymentTypeData.Value.Text -> {
                binding.cardsLogo.gone()
                binding.value.visible()
                binding.value.text = (data.value as PaymentTypeData.Value.Text).value
            }
            is PaymentTypeData.Value.CardsLogo -> {
                binding.cardsLogo.visible()
                binding.value.gone()
            }
            is PaymentTypeData.Value.None -> {
                binding.cardsLogo.gone()
                binding.value.gone()
            }
        }

        // Applies the bound data now rather than on the next frame, so the views are current when
        // setData returns.
        binding.executePendingBindings()
    }

    var isChecked: Boolean
        get() = binding.button.isChecked
        set(value) {
            binding.button.isChecked = value
        }
}
