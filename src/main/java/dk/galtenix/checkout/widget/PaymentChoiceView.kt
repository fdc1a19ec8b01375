/*
 * Lists the available payment methods as a vertical stack of PaymentChoiceButtons, checks the one
 * whose payment type equals selected, and reports clicks on unchecked buttons through the
 * callback.
 */
package dk.galtenix.checkout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import dk.galtenix.common.uimodel.checkout.PaymentTypeData
import logger.Logger

class PaymentChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val TAG = PaymentChoiceView::class.java.simpleName

    init {
        orientation = VERTICAL
    }

    fun setPaymentsData(availableMethods: List<PaymentTypeData>, selected: Int, callback: (PaymentTypeData) -> Unit) {
        // Clearing first makes each call rebuild the list instead of appending to it.
        removeAllViews()
        // Create buttons
        availableMethods.forEach { data ->
            val button = PaymentChoiceButton(context, null, 0)
            button.setData(data)
            // If several methods share the selected type, all of them start checked.
            button.isChecked = data.paymentCategory.paymentType == selected
            addView(button)

            // A click on a checked button only logs, and this listener sets no checked state
            // itself.
            button.setOnClickListener {
                when (button.isChecked) {
                    true -> {
                        Logger.d(TAG, "Choice is already selected.")
                    }
                    else -> {
                        callback(data)
                    }
                }
            }
        }
    }
}
