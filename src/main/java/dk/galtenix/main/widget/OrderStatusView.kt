/*
 * Renders the status of an order set into an inflated layout: setStatus picks one of three looks
 * from the status and then updates the order count. Each branch sets the visibility of the time,
 * label and icon views, and the tint and value of the progress bar. A later call therefore fully
 * replaces the look left by an earlier one.
 */
package dk.galtenix.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import dk.galtenix.common.model.order.ActiveOrders
import dk.galtenix.common.model.order.FastestOrderStatus
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.tint
import dk.galtenix.core.extensions.tintProgress
import dk.galtenix.core.extensions.visible
import dk.galtenix.main.R
import dk.galtenix.main.databinding.OrderStatusViewBinding

/**
 * Widget which displays order status, shows at which state is the order and how much time before
 * the order is finished.
 */
class OrderStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * ConstraintLayout as soon as the view is constructed.
     */
    private val binding: OrderStatusViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.order_status_view, this, true
        )

    /**
     * Updates content for status widget
     *
     * @param activeOrders list of active orders shown at status
     */
    fun setStatus(activeOrders: ActiveOrders) {
        // Scheduled and TimeLeft are matched by type. Done is compared by equality, so it is a
        // single object.
        when (val status = activeOrders.status) {
            is FastestOrderStatus.Scheduled -> {
                binding.time.gone()
                binding.label.gone()
                binding.icon.visible()
                // Scheduled shows a clock in the primary colour over an empty bar.
                binding.icon.setImageResource(R.drawable.ic_clock)
                binding.icon.tint(R.color.colorPrimary)
                binding.progress.tintProgress(R.color.colorPrimary)
                binding.progress.progress = 0
            }
            is FastestOrderStatus.TimeLeft -> {
                binding.time.visible()
                binding.label.visible()
                binding.icon.gone()
                // Minutes are shown as a plain number, and status.progress goes to the bar
                // unchanged.
                binding.time.text = status.minutes.toString()
                binding.progress.tintProgress(R.color.green)
                binding.progress.progress = status.progress
            }
            FastestOrderStatus.Done -> {
                binding.time.gone()
                binding.label.gone()
                binding.icon.visible()
                binding.icon.tint(R.color.green)
                binding.icon.setImageResource(R.drawable.ic_done)
                binding.progress.tintProgress(R.color.green)
                // Done swaps the icon for the done image and sets the bar to 100, both in green.
                binding.progress.progress = 100
            }
        }

        // The count is always written but only shown when more than one order is active; with a
        // single order the count view stays hidden.
        binding.ordersCount.text = activeOrders.orders.size.toString()
        binding.ordersCount.setVisible(activeOrders.orders.size > 1)

        // Evaluates pending data binding work right away, so the layout reflects these changes at
        // once.
        binding.executePendingBindings()
    }
}
