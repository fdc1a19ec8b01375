/*
 * Provides the content view for Snack: a ConstraintLayout that inflates snackbar_view into itself
 * through data binding. It exposes the binding so Snack can wire its close controls. setData must
 * run before showing; it hands the data to the binding and shows one close control or neither.
 */
package dk.galtenix.core.ui.snackbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.ContentViewCallback
import dk.galtenix.core.R
import dk.galtenix.core.databinding.SnackbarViewBinding
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible

@SuppressLint("ViewConstructor")
class SnackView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {
        // Inflated and attached to this view during construction, so the layout's views become
        // this view's children.
        val binding =
            DataBindingUtil.inflate<SnackbarViewBinding>(
                LayoutInflater.from(context),
                R.layout.snackbar_view,
                this, // root
                true // attach to root
            )

        init {
            // Lets children draw into the padding area instead of being clipped at it.
            setClipToPadding(false)
        }

        // Close shows only the image button, Text shows only the text button with its label, and
        // None hides both, so the two never appear together.
        fun setData(snackData: SnackData) {
            binding.also {
                it.data = snackData
                when (snackData.closeButton) {
                    is SnackButton.Close -> {
                        it.closeImagebutton.visible()
                        it.closeButton.gone()
                    }

                    is SnackButton.Text -> {
                        it.closeImagebutton.gone()
                        it.closeButton.visible()
                        // Smart cast to Text works because closeButton is a val, which gives the
                        // label.
                        it.closeButton.text = snackData.closeButton.text
                    }

                    is SnackButton.None -> {
                        it.closeImagebutton.gone()
                        it.closeButton.gone()
                    }
                }
            }
        }

        // Empty, so the content gets no animation of its own beyond what the bar applies to its
        // view.
        override fun animateContentIn(
            delay: Int,
            duration: Int
        ) {
        }

        override fun animateContentOut(
            delay: Int,
            duration: Int
        ) {
        }
    }
