/*
 * A linear layout manager that always asks RecyclerView to lay out extra space beyond the visible
 * area, so nearby items are built before they scroll into view.
 */
package dk.galtenix.main.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager : LinearLayoutManager {
    /**
     * Extra layout space, in pixels, that is used whenever no positive value has been set.
     */
    private val defaultExtraLayoutSpace = 1600
    /**
     * The value -1 means "not set"; zero or any negative value also falls back to the default.
     */
    private var extraLayoutSpace = -1
    private var context: Context? = null

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        this.context = context
    }

    /**
     * Passing zero or a negative value brings back the default space on the next layout pass.
     */
    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    // Falls back to the default when no positive extra space has been set
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return if (extraLayoutSpace > 0) {
            extraLayoutSpace
        } else defaultExtraLayoutSpace
    }

}
