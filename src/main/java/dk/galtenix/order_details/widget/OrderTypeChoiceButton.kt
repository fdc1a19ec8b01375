/*
 * Wraps a data-bound choice row inflated into this LinearLayout, exposing its checked state, bound
 * ChoiceData, divider visibility and edit view for a parent list to drive.
 */
package dk.galtenix.order_details.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import dk.galtenix.common.domain.order.ChoiceData
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.order_details.R
import dk.galtenix.order_details.databinding.OrderTypeChoiceSingleItemBinding

class OrderTypeChoiceButton
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // attachToRoot is true, so the inflated views become children of this layout.
    private val binding: OrderTypeChoiceSingleItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.order_type_choice_single_item,
            this,
            true
        )

    // Keeps no state of its own; reads and writes go to the inner button.
    var isChecked: Boolean
        get() = binding.button.isChecked
        set(value) {
            binding.button.isChecked = value
        }

    fun <T> setData(data: ChoiceData<T>) {
        binding.setData(data)
        // Applies the binding now instead of on the next frame.
        binding.executePendingBindings()
    }

    fun showDivider(show: Boolean) {
        binding.divider.setVisible(show)
    }

    val link : View get() = binding.edit
}
