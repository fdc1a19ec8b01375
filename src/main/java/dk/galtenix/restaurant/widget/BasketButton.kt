/*
 * Compound view that shows the basket summary button and hides itself when the basket is empty;
 * callers push a BasketState, such as one from Basket.state, into setState.
 */
package dk.galtenix.restaurant.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import dk.galtenix.core.helper.setVisible
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.databinding.BasketButtonBinding

class BasketButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: BasketButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.basket_button, this, true)

    init {
        // Starts hidden, so the button does not show before a basket state arrives.
        setState(BasketState.Gone)
    }

    fun setState(state: BasketState) {
        when (state) {
            is BasketState.Gone -> {
                setVisible(binding.root, false)
                // Resets the bound values so a stale count and price are not kept while hidden.
                binding.itemCount = 0
                binding.price = ""
                binding.text = ""
            }
            is BasketState.Normal -> {
                setVisible(binding.root, true)
                binding.itemCount = state.itemCount
                binding.price = state.price
                binding.text = context.getString(R.string.basket)
            }
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Attaches the listener to the inner button rather than to this layout, so taps on the
        // button reach it.
        binding.button.setOnClickListener(listener)
    }

}
