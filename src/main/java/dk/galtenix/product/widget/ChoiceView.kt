/*
 * Builds a vertical list of choice rows from a list of SelectionData, either as single choice or
 * as multiple choice with an optional cap. Each setter first removes all existing children, then
 * adds one button per item and presets its checked state from the selected value or values. The
 * selection lives only in the child buttons, so click handlers read sibling state through children
 * rather than a stored field. Calling a setter again throws away the previous rows and their
 * listeners.
 */
package dk.galtenix.product.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

import dk.galtenix.common.uimodel.product.SelectionData

import logger.Logger

class ChoiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }

    private val TAG = ChoiceView::class.java.simpleName

    /**
     * An item starts checked when its data equals selected, so a null selected checks any item
     * whose data is null.
     */
    fun <T> setSingleSelectionData(data: List<SelectionData<T>>, selected: T?, callback: (SelectionData<T>) -> Unit) {
        removeAllViews()
        data.forEach { selectionData ->
            val button = SingleChoiceButton(context)
            button.setData(selectionData)
            button.setChecked(selectionData.data == selected)
            addView(button)
            button.setOnClickListener {
                // Clicking the checked row does nothing and sends no callback, so the user can
                // move the selection but never clear it.
                if (button.isChecked()) {
                    Logger.d(TAG, "Choice is already selected.")
                    return@setOnClickListener
                } else {
                    // Every SingleChoiceButton child is unchecked before the clicked one is
                    // checked, which keeps at most one row checked after a click.
                    children.forEach {
                        if (it is SingleChoiceButton)
                            it.setChecked(false)
                    }
                    button.setChecked(true)
                    callback(selectionData)
                }
            }
        }
    }

    /**
     * The callback fires for both checking and unchecking, so callers must track which way each
     * item toggled.
     */
    fun <T> setMultiSelectionData(
        data: List<SelectionData<T>>,
        selected: List<T>,
        selectionLimit: Int,
        callback: (SelectionData<T>) -> Unit
    ) {
        removeAllViews()
        data.forEach { selectionData ->
            val button = MultiChoiceButton(context)
            button.setData(selectionData)
            button.setChecked(selected.contains(selectionData.data))
            addView(button)

            fun onSelect() {
                button.onClick()
                callback(selectionData)
            }

            button.setOnClickListener {
                // A selection limit of 0 means there is no limit
                if (!button.isChecked() && selectionLimit != 0) {
                    // Counts the rows checked before this click: with a limit of 2 and two rows
                    // checked, 2 < 2 fails and the click is refused; with one checked it is
                    // allowed.
                    val selectedButtons = children.filter { child ->
                        child is MultiChoiceButton && child.isChecked()
                    }.count()
                    if (selectedButtons < selectionLimit) {
                        onSelect()
                    } else {
                        Logger.d(TAG, "Selection limit is reached")
                    }
                } else {
                    // Unchecking always goes through, even at the limit.
                    onSelect()
                }
            }
        }
    }
}
