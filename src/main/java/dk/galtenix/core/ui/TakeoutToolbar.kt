/*
 * A horizontal toolbar view that inflates its layout into itself, then shows a title, a left
 * action, a right action and a progress bar. init stores the activity and applies a ToolbarConfig.
 * Each side is drawn by show, which picks the image or the text view according to the
 * ToolbarButton kind and hides the other one. A Back button only works after init has been given
 * an activity, because its click reads the stored activity when it fires.
 */
package dk.galtenix.core.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import dk.galtenix.core.R
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible

/**
 * The app's toolbar: a title between a left and a right action, each a ToolbarButton, and a
 * progress indicator.
 */
class TakeoutToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read at click time by the Back listener, so while it is null a Back click does nothing.
     */
    private var activity: FragmentActivity? = null
    private val leftImage: ImageButton
    private val leftText: TextView
    private val title: TextView
    private val rightText: TextView
    private val rightImage: ImageButton
    private val progress: ProgressBar

    init {
        // Set before inflating, so the inflated children are laid out in a row and centred
        // vertically.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // attachToRoot true adds the layout's views as children of this toolbar, which is what
        // lets the findViewById calls below find them; each !! throws if an id is missing from the
        // layout.
        LayoutInflater.from(context).inflate(R.layout.takeout_toolbar, this, true)
        leftImage = findViewById<ImageButton>(R.id.toolbar_left_image)!!
        leftText = findViewById<TextView>(R.id.toolbar_left_text)!!
        title = findViewById<TextView>(R.id.toolbar_title)!!
        rightText = findViewById<TextView>(R.id.toolbar_right_text)!!
        rightImage = findViewById<ImageButton>(R.id.toolbar_right_image)!!
        progress = findViewById<ProgressBar>(R.id.toolbar_progress)!!
    }

    /**
     * Back closes the given activity through its back handling.
     */
    fun init(activity: FragmentActivity?, config: ToolbarConfig?) {
        this.activity = activity
        // A null config still keeps the activity, but leaves the title and buttons as they were
        // inflated.
        config ?: return
        setTitle(config.title)
        setLeftAction(config.leftButton)
        setRightActionButton(config.rightButton)
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setLeftAction(button: ToolbarButton) {
        show(button, leftImage, leftText)
    }

    fun setRightActionButton(button: ToolbarButton) {
        show(button, rightImage, rightText)
    }

    fun showProgress(show: Boolean) {
        progress.setVisible(show)
    }

    private fun show(button: ToolbarButton, image: ImageButton, text: TextView) {
        // Each branch hides the view it does not use, so switching a side from Text to Image
        // leaves only the image showing.
        when (button) {
            is ToolbarButton.None -> {
                image.gone()
                text.gone()
            }
            is ToolbarButton.Back -> {
                text.gone()
                image.setImageResource(R.drawable.ic_back)
                // The listener reads activity when clicked, so a later init with another activity
                // takes effect on the existing button.
                image.setOnClickListener { activity?.onBackPressed() }
                image.visible()
            }
            is ToolbarButton.Text -> {
                image.gone()
                text.text = button.text
                // A null family picks the default typeface in the chosen style.
                text.setTypeface(null, if (button.bold) Typeface.BOLD else Typeface.NORMAL)
                text.setOnClickListener { button.onClick() }
                text.visible()
            }
            is ToolbarButton.Image -> {
                text.gone()
                image.setImageResource(button.image)
                image.setOnClickListener { button.onClick() }
                image.visible()
            }
        }
    }
}
