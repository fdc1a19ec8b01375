/*
 * Holds a quantity in the binding's quantity variable, starting at 1. The plus and minus buttons
 * change it by one and report the new value through onChanged. Only the minus button keeps the
 * value at 1 or more. setQuantity writes any value as given and does not call onChanged.
 */
package dk.galtenix.product.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import dk.galtenix.product.R
import dk.galtenix.product.databinding.QuantityViewBinding

import logger.Logger

class QuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val TAG = QuantityView::class.java.simpleName
    private val binding: QuantityViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.quantity_view,
        this,
        true
    )

    /**
     * Called only after a button changes the value, never from setQuantity.
     */
    var onChanged: ((Int) -> Unit)? = null

    init {
        binding.plus.setOnClickListener {
            binding.quantity = getQuantity() + 1
            onChanged?.invoke(getQuantity())
        }

        binding.minus.setOnClickListener {
            // At 1 the minus click is ignored and onChanged is not called.
            if (getQuantity() > 1) {
                binding.quantity = getQuantity() - 1
                onChanged?.invoke(getQuantity())
            } else Logger.d(TAG, "Quantity can't be lower than 1")
        }
        // Setting 1 here means getQuantity's non-null assertion holds from the first click onward.
        binding.quantity = 1
    }

    fun setQuantity(quantity: Int) {
        binding.quantity = quantity
    }

    fun getQuantity(): Int {
        return binding.quantity!!
    }
}
