/*
 * Builds a custom bottom bar on Material's BaseTransientBottomBar, showing a SnackView inside a
 * parent found from a given view. Each make overload finds that parent, inflates snackbar_layout
 * without attaching it, fills it through setData and wraps it in a Snack. The caller must still
 * call show. Once created, both close controls dismiss the bar, and it stays up for seven seconds
 * unless dismissed sooner.
 */
package dk.galtenix.core.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import dk.galtenix.core.R
import dk.galtenix.core.extensions.findSuitableParent

class Snack(
    parent: ViewGroup,
    content: SnackView
) : BaseTransientBottomBar<Snack>(parent, content, content) {

    enum class Type {
        INFO,
        SUCCESS,
        ERROR,
    }

    init {
        view.setPadding(0, 0, 0, 0) // Removes default padding if any
        content.binding.also {
            it.closeImagebutton.setOnClickListener {
                this.dismiss()
            }
            it.closeButton.setOnClickListener {
                this.dismiss()
            }
        }
        // The value is in milliseconds, so the bar stays up for 7 seconds and replaces the
        // library's default length.
        setDuration(7000)
    }

    companion object {
        fun make(
            view: View,
            customData: SnackData
        ): Snack {
            // If no parent is found, make throws instead of returning null, so callers must pass a
            // view that sits inside a usable hierarchy.
            val suitableParent =
                view.findSuitableParent() ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )

            // attachToRoot is false, so the view gets the parent's layout params but is left for
            // the bar to add. The cast throws ClassCastException if the layout's root is not a
            // SnackView.
            val customView =
                LayoutInflater.from(view.context).inflate(
                    R.layout.snackbar_layout,
                    suitableParent,
                    false
                ) as SnackView

            // Set the message, background color, icon and close button text
            customView.setData(customData)

            // Create the custom snackbar
            val customSnackbar = Snack(suitableParent, customView)

            return customSnackbar
        }

        /**
         * This convenience overload always uses the icon-style Close button; use the SnackData
         * overload for a text button or none.
         */
        fun make(
            view: View,
            text: String,
            type: Type
        ): Snack {
            // Find a suitable parent that contains the given view
            val suitableParent =
                view.findSuitableParent() ?: throw IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view."
                )

            val customView =
                LayoutInflater.from(view.context).inflate(
                    R.layout.snackbar_layout,
                    suitableParent,
                    false
                ) as SnackView

            // Builds a pair where first is the drawable and second is the color resource. For
            // example, ERROR gives ic_alert paired with R.color.error.
            val iconRes =
                when (type) {
                    Type.INFO -> {
                        R.drawable.ic_info to R.color.info
                    }

                    Type.SUCCESS -> {
                        R.drawable.ic_check to R.color.success
                    }

                    Type.ERROR -> {
                        R.drawable.ic_alert to R.color.error
                    }
                }

            // Set the message, background color, icon and close button text
            customView.setData(
                SnackData(
                    text = text,
                    backgroundColor = iconRes.second,
                    icon = iconRes.first,
                    closeButton = SnackButton.Close
                )
            )

            // Create the custom snackbar
            val customSnackbar = Snack(suitableParent, customView)

            return customSnackbar
        }
    }
}
