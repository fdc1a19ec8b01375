/*
 * Builds a vertical single-choice list with one OrderTypeChoiceButton per ChoiceData item and
 * reports the picked value through callbacks. Each setData call rebuilds every row; a tapped row
 * unchecks all its siblings before checking itself, and rows flagged as links also forward taps on
 * their edit view.
 */
package dk.galtenix.order_details.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import dk.galtenix.common.domain.order.ChoiceData
import logger.Logger

class OrderTypeChoiceView

@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = OrderTypeChoiceView::class.java.simpleName

    init {
        orientation = VERTICAL
    }

    fun <T> setData(
        data: List<ChoiceData<T>>,
        selected: T,
        allowReselect: Boolean = false,
        callback: (T) -> Unit,
        linkCallback: ((T) -> Unit)? = null
    ) {
        // Clearing first means repeated calls leave no stale rows or listeners.
        removeAllViews()

        data.forEachIndexed { index, _data ->
            val button = OrderTypeChoiceButton(context).apply {
                setData(_data)
                // Compared with equals; if no payload equals selected, no row starts checked.
                isChecked = _data.data == selected
                // Every row but the last gets a divider: with 3 items, indices 0 and 1 show one
                // and index 2 does not.
                showDivider(index < data.size - 1)
                this@OrderTypeChoiceView.addView(this)

                setOnClickListener {
                    // Without allowReselect, tapping the checked row does nothing, so callback
                    // runs only on a change.
                    if (allowReselect.not() && isChecked) {
                        Logger.d(TAG, "Choice is already selected.")
                        return@setOnClickListener
                    }

                    this@OrderTypeChoiceView.children.filterIsInstance<OrderTypeChoiceButton>().forEach { childButton ->
                        childButton.isChecked = false
                    }
                    isChecked = true

                    callback(_data.data)
                }

                if (_data.isLink) {
                    link.setOnClickListener { linkCallback?.invoke(_data.data) }
                } else {
                    // Cleared so a non-link row's edit view has no click handler.
                    link.setOnClickListener(null)
                }
            }
        }
    }
}
