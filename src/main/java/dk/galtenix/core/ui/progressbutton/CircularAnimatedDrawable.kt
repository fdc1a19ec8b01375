/*
 * Draws a 270 degree arc and turns it by moving its start angle. An animator runs from 0 to 360
 * once a second and repeats forever. Each update stores the angle and invalidates the drawable, so
 * draw repaints at the new angle. onBoundsChange fits the arc's rectangle to the bounds, and start
 * and stop drive the animator.
 */
package dk.galtenix.core.ui.progressbutton

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/**
 * An indeterminate progress ring: an arc of the given colour and stroke width turning in the
 * drawable's bounds.
 */
class CircularAnimatedDrawable(color: Int, private val borderWidth: Float) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        strokeCap = Paint.Cap.ROUND
        this.color = color
    }
    private val arcBounds = RectF()
    private var angle = 0f
    /**
     * The linear interpolator keeps the spin at a constant speed; 360 degrees per 1000 ms is 0.36
     * degrees per ms.
     */
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        interpolator = LinearInterpolator()
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.drawArc(arcBounds, angle, 270f, false, paint)
    }

    override fun onBoundsChange(bounds: android.graphics.Rect) {
        super.onBoundsChange(bounds)
        // The stroke is centred on the path, so insetting by half keeps it inside the bounds:
        // width 8 and bounds 0,0,100,100 give an arc rect of 4,4,96,96, with the stroke reaching 0
        // and 100.
        val inset = borderWidth / 2
        arcBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Translucent, since the arc leaves most of the bounds uncovered.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        // The guard keeps a running spin from restarting at angle 0.
        if (!animator.isRunning) animator.start()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning
}
