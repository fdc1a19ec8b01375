package dk.galtenix.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import dk.galtenix.core.R

/**
 * custom button to center drawable in pair with button text
 */
class CenteredButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Null means no drawableStartCenter attribute, and the button draws as a plain
     * AppCompatButton.
     */
    private var mStartDrawable: Drawable? = null

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.CenteredButton, 0, 0).apply {
                try {
                    val resId = getDrawable(R.styleable.CenteredButton_drawableStartCenter)
                    mStartDrawable = if (resId != null) {
                        // Draw paints within the drawable's bounds, so they are fixed once at
                        // intrinsic size; onDraw positions it only by translating the canvas.
                        resId.setBounds(0, 0, resId.intrinsicWidth, resId.intrinsicHeight)
                        resId
                    } else null
                } finally {
                    recycle()
                }

            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (mStartDrawable != null) {
            // For centering the text, we manipulate the canvas.
            // Because we have only 1 drawable to center and drawable is drawn from top left corner,
            // we need only compensate half drawable width, as padding.
            canvas.save()
            // Shifts the text right by 2 px plus half the drawable width, e.g. a 24 px drawable
            // moves the text 14 px.
            canvas.translate(2f + mStartDrawable!!.intrinsicWidth / 2f, 0f)
            super.onDraw(canvas)
            canvas.restore()

            // Now, we can draw left drawable to the left of the text. The text center is in the center
            // of View, we must reduce the text's half width and drawable width to left of View center.
            canvas.save()
            val textWidth = paint.measureText(text.toString()).toInt()
            // Example: width 200, text 80, drawable 24 gives left = 60 - 24 = 36, so the drawable
            // ends where the centered text would start.
            val left = (width - textWidth) / 2f - mStartDrawable!!.intrinsicWidth
            canvas.translate(
                left,
                ((height - mStartDrawable!!.intrinsicHeight) / 2f)
            )
            mStartDrawable!!.draw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mStartDrawable != null) {
            // Use text size, padding or drawable size, what is bigger.
            var height = measuredHeight
            // Example: measured 40, padding 8 + 8, drawable 32 gives height 48.
            height = Math.max(
                height,
                paddingTop + mStartDrawable!!.intrinsicHeight + paddingBottom
            )
            setMeasuredDimension(measuredWidth, height)
        }
    }
}
