/*
 * Shows an order's takeout type in one of three states (loading, content or error), and each call
 * shows one panel and hides the other two. setData fills the content panel from a TakeoutTypeData,
 * choosing the icon and fallback text by type. Loading calls count IdResource up, and data or
 * error calls count it down. The retry and change buttons pass clicks on to callbacks from the
 * caller.
 */
package dk.galtenix.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.core.R
import dk.galtenix.core.databinding.TakeoutTypeViewBinding
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.utils.IdResource

class TakeoutTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout and are ready before any method runs.
     */
    private val binding: TakeoutTypeViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.takeout_type_view,
            this,
            true
        )

    fun showLoading() {
        // Each call raises the IdResource count, and setData or showError lowers it, so loading
        // calls must stay paired with a data or error call to keep the count balanced.
        IdResource.increment()
        binding.progressBar.visible()
        binding.content.gone()
        binding.error.gone()
    }

    fun setData(data: TakeoutTypeData) {
        binding.progressBar.gone()
        binding.content.visible()
        binding.error.gone()
        // Each type picks its icon and the unavailable text to use when time is null. None only
        // sets the icon and hides the subtext, so the main text stays as an earlier call left it.
        when (data.type) {
            TakeoutType.Delivery, TakeoutType.ScheduledDelivery -> {
                binding.text.text =
                    data.time ?: context.getString(R.string.delivery_unavailable)
                binding.image.setImageResource(R.drawable.ic_delivery)
                binding.subtext.text = data.address
                binding.subtext.visible()
            }
            TakeoutType.Pickup -> {
                binding.text.text =
                    data.time ?: context.getString(R.string.pickup_unavailable)
                binding.image.setImageResource(R.drawable.ic_pick_up)
                binding.subtext.text = ""
                binding.subtext.gone()
            }
            TakeoutType.DineIn -> {
                binding.text.text =
                    data.time ?: context.getString(R.string.eat_in_unavailable)
                binding.image.setImageResource(R.drawable.ic_dine_in)
                binding.subtext.text = ""
                binding.subtext.gone()
            }
            TakeoutType.None -> {
                binding.image.setImageResource(R.drawable.ic_delivery)
                binding.subtext.gone()
            }
            else -> {
            }
        }
        // A null time overrides the branch above: the text turns tertiary and the subtext is
        // cleared and hidden. For example, a Delivery with an address but no time shows only the
        // delivery unavailable string.
        if (data.time != null) {
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.text))
        } else {
            binding.text.setTextColor(ContextCompat.getColor(context, R.color.textTertiary))
            binding.subtext.text = ""
            binding.subtext.gone()
        }
        IdResource.decrement()
    }

    /**
     * Each call replaces the earlier click listener on the change button.
     */
    fun showTextButton(callback: () -> Unit) {
        binding.chevron.gone()
        binding.change.visible()
        binding.change.setOnClickListener {
            callback()
        }
    }

    fun showError(errorMessage: String, callback: () -> Unit) {
        binding.progressBar.gone()
        binding.content.gone()
        binding.error.visible()
        binding.errorText.text = errorMessage
        IdResource.decrement()
        // The listener removes itself after one tap, so repeated taps run the callback once until
        // showError sets it again.
        binding.retry.setOnClickListener {
            callback()
            binding.retry.setOnClickListener(null)
        }
    }

    /**
     * Only visibility changes, and any listener set by showTextButton stays attached.
     */
    fun showChangeButton(show: Boolean) =
        binding.change.setVisible(show)

}
