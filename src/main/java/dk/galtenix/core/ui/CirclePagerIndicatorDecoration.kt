package dk.galtenix.core.ui

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * View pager-like circle indicators for current visible item. Custom decoration for recyclerview
 */
class CirclePagerIndicatorDecoration(
    private val colorActive: Int,
    private val colorInactive: Int
) :
    RecyclerView.ItemDecoration() {

    /**
     * Density comes from system resources, not from the RecyclerView's context.
     */
    private val DP = Resources.getSystem().displayMetrics.density
    /**
     * An 18 dp strip reserved below every item by getItemOffsets; the circles are centered
     * vertically in it.
     */
    private val mIndicatorHeight: Int = (18 * DP).toInt()

    private val mIndicatorStrokeWidth: Float

    /**
     * Indicator width.
     */
    private val mIndicatorItemLength: Float

    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding: Float

    private val mInterpolator: AccelerateDecelerateInterpolator
    private val mPaint: Paint
    private val mPaintStyle: Paint.Style

    override fun onDrawOver(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, recyclerView, state)

        // Requires an adapter to be set, otherwise this throws.
        val itemCount = recyclerView.adapter!!.itemCount
        // no indicators for a single item
        if (itemCount == 1) {
            return
        }

        // center horizontally, calculate width and subtract half from center
        val totalLength =
            mIndicatorItemLength * itemCount + Math.max(0, itemCount - 1) * mIndicatorItemPadding
        // Circle centers sit at indicatorStartX + i * (length + padding). Example: 3 items at
        // density 2 gives totalLength 3*12 + 2*10 = 56.
        val indicatorStartX = (recyclerView.width - totalLength) / 2f + mIndicatorItemLength / 2f

        // center vertically in the allotted space
        val indicatorPosY: Float = recyclerView.height - mIndicatorHeight / 2f

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The cast requires a LinearLayoutManager; the first visible item is treated as the active
        // page.
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        // The child exists because its position was just reported visible.
        val left = activeChild!!.left
        val width = activeChild.width
        val right = activeChild.right

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress)
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        // The paint is shared with drawHighlights, so color, width and style are reset on every
        // call.
        mPaint.setColor(colorInactive)
        mPaint.strokeWidth = 1f
        mPaint.style = mPaintStyle
        val itemWidth: Float = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw a circle for every item
            c.drawCircle(
                start,
                indicatorPosY,
                mIndicatorItemLength / 2,
                mPaint
            )
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        // draw highlight
        mPaint.setColor(colorActive)
        mPaint.style = Paint.Style.FILL
        val itemWidth: Float = mIndicatorItemLength + mIndicatorItemPadding
        // Exactly 0 only when the active page is settled with left at 0.
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            c.drawCircle(
                indicatorStartX + itemWidth * highlightPosition,
                indicatorPosY,
                mIndicatorItemLength / 2, mPaint
            )
        } else {
            //calculate the shift towards the next item
            val partialLength: Float = mIndicatorItemLength * progress + mIndicatorItemPadding * progress

            //draw the highlight shifted by the swipe progress
            c.drawCircle(
                indicatorStartX + itemWidth * highlightPosition + partialLength,
                indicatorPosY, mIndicatorItemLength / 2,
                mPaint
            )
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets the bottom offset, so the indicators draw over space below the content.
        outRect.bottom = mIndicatorHeight
    }

    init {
        mIndicatorStrokeWidth = 4f * DP
        mIndicatorItemLength = 6f * DP
        mIndicatorItemPadding = 5 * DP
        mInterpolator = AccelerateDecelerateInterpolator()
        mPaint = Paint()
        mPaintStyle = Paint.Style.FILL
        mPaint.setStyle(mPaintStyle)
        mPaint.setAntiAlias(true)
    }
}
