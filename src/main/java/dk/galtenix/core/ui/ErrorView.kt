/*
 * Data-bound layout that shows an ErrorScreenData. show binds the data, sets the retry view to run
 * the action and then hide, and makes the root visible; hide only clears visibility.
 */
package dk.galtenix.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import dk.galtenix.core.R
import dk.galtenix.core.databinding.ErrorViewBinding
import dk.galtenix.core.extensions.setVisible

/**
 * view to show errors and some call to action
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ErrorViewBinding>(
        LayoutInflater.from(context),
        R.layout.error_view,
        this,
        true
    )

    fun show(data: ErrorScreenData) {
        binding.data = data
        // Each show call replaces the listener, so only the latest data's action runs, and the
        // view hides after that action returns.
        binding.retry.setOnClickListener {
            data.action.invoke()
            hide()
        }
        binding.root.setVisible(true)
    }

    fun hide() {
        binding.root.setVisible(false)
    }
}
