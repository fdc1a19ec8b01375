/*
 * Shows a SelectionData's name and optional extra price beside a checkable control that holds the
 * row's state. It has no toggle of its own, since ChoiceView clears the sibling rows and then
 * checks this one through setChecked.
 */
package dk.galtenix.product.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import dk.galtenix.common.uimodel.product.SelectionData
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.product.R
import dk.galtenix.product.databinding.ExtraSingleChoiceItemBinding

internal class SingleChoiceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ExtraSingleChoiceItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.extra_single_choice_item,
        this,
        true
    )

    /**
     * Writes the state straight to the bound control and does not touch other rows.
     */
    fun setChecked(checked: Boolean) {
        binding.button.isChecked = checked
    }

    fun isChecked(): Boolean {
        return binding.button.isChecked
    }

    fun setData(data: SelectionData<*>) {
        binding.apply {
            name.text = data.name
            // The price label is shown only when extraPrice is not null.
            extraPrice.setVisible(data.extraPrice != null)
            extraPrice.text = data.extraPrice
        }
    }
}
