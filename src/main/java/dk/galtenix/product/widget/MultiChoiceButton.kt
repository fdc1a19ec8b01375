/*
 * Shows a SelectionData's name and optional extra price next to a checkable control from the
 * inflated layout, which holds the checked state. ChoiceView reads and changes that state through
 * setChecked, isChecked and onClick, where onClick flips the current value.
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
import dk.galtenix.product.databinding.ExtraMultiChoiceItemBinding

internal class MultiChoiceButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the layout becomes a child of this view.
     */
    private val binding: ExtraMultiChoiceItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.extra_multi_choice_item,
        this,
        true
    )

    fun setChecked(checked: Boolean) {
        binding.button.isChecked = checked
    }

    fun isChecked(): Boolean {
        return binding.button.isChecked
    }

    fun onClick() {
        binding.button.isChecked = !binding.button.isChecked
    }

    fun setData(data: SelectionData<*>) {
        binding.apply {
            name.text = data.name
            // The price label is hidden when extraPrice is null.
            extraPrice.setVisible(data.extraPrice != null)
            extraPrice.text = data.extraPrice
        }
    }
}
