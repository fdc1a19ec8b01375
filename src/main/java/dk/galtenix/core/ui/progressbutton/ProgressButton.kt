/*
 * A button that, while loading, hides its label and draws a circular progress drawable centred in
 * it, and can also show an overlay view found by resource id. setLoading stores the flag, blocks
 * clicks, toggles the overlay and calls draw, which swaps the label out or back. onDraw keeps the
 * latest canvas and calls draw again, so the spinner is painted on each frame. The drawable is
 * built on the first loading draw and dropped when loading ends.
 */
package dk.galtenix.core.ui.progressbutton

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import dk.galtenix.core.R
import dk.galtenix.core.extensions.getPx
import dk.galtenix.core.extensions.setVisible

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

    private var animatedDrawable: CircularAnimatedDrawable? = null
    private val progressDefaultColor: Int = ContextCompat.getColor(context, R.color.white)
    private var progressPadding = 10.getPx().toInt()
    private var progressWidth = 3.getPx()
    private var progressBarColor = progressDefaultColor
    private var isLoading: Boolean = false
    private var canvas: Canvas? = null
    /**
     * An empty value means no label is saved, so an empty label is never restored.
     */
    private var textToRestore: String = ""
    private var overlay:View? = null
    /**
     * -1 means no overlay; showOverlay only looks up positive ids.
     */
    private var overlayId: Int = -1
    init {
        attrs?.let {
            val typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.ProgressButton)
            try {
                progressBarColor = typedArray.getColor(
                    R.styleable.ProgressButton_progressColor,
                    progressDefaultColor
                )
                overlayId = typedArray.getResourceId(R.styleable.ProgressButton_contentOverlay, -1)
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The canvas is kept so setLoading can draw outside onDraw; it is null before the first
        // onDraw, and drawIndeterminateProgress then returns early.
        this.canvas = canvas
        draw()
    }

    private fun drawIndeterminateProgress(canvas: Canvas?) {
        canvas ?: return
        val animatedDrawable = animatedDrawable
        // On this first call the drawable is only built, bounded and started, not drawn; drawing
        // begins on a later call.
        if (animatedDrawable == null) {
            //If not set, center the indeterminate progress bar
            val moveToRight = (width - height) / 2
            val animatedDraw =
                CircularAnimatedDrawable(progressBarColor, progressWidth)
            this.animatedDrawable = animatedDraw

            val left = progressPadding + moveToRight
            val right = width - moveToRight - progressPadding
            val bottom = height - progressPadding

            val top = progressPadding
            animatedDraw.setBounds(left, top, right, bottom)
            animatedDraw.callback = this
            animatedDraw.start()
        } else {
            animatedDrawable.draw(canvas)
        }
    }

    fun setLoading(isLoading: Boolean) {
        isClickable = !isLoading
        this.isLoading = isLoading
        showOverlay(isLoading)
        draw()
    }

    private fun showOverlay(isLoading: Boolean) {
        if(overlayId>0 && overlay == null){
            // The lookup searches the whole root view and caches the result; if nothing is found
            // it is retried on the next call.
            overlay = rootView.findViewById<View>(overlayId)
        }
        overlay?.let {
            it.setVisible(isLoading)
            if (isLoading) {
                it.requestFocus()
            }
        }
    }

    private fun draw() {
        if (isLoading) {
            // onDraw calls draw repeatedly while loading, and by then the text is already blank,
            // so only the first call may save it.
            if (textToRestore.isEmpty()) {
                //Remember the set string to restore later.
                textToRestore = text.toString()
            }
            text = ""
            drawIndeterminateProgress(canvas)
        } else {
            if(textToRestore.isNotEmpty()){
                text = textToRestore
                textToRestore = ""
            }
            // Clearing the drawable makes the next loading state build a fresh one with bounds
            // from the current size.
            animatedDrawable = null
        }
    }

    fun showLoading() {
        setLoading(true)
    }

    fun hideLoading() {
        setLoading(false)
    }
}
