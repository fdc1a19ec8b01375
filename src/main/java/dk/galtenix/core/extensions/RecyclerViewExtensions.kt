/*
 * Reports which adapter position a RecyclerView is showing, taken from the first visible item its
 * layout manager finds.
 */
package dk.galtenix.core.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.getCurrentPosition() : Int {
    // Yields -1 when the layout manager is null or of another kind; the finder calls also return
    // -1 when no item qualifies.
    val index = when (this.layoutManager) {
        is LinearLayoutManager -> (this.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        is GridLayoutManager -> (this.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        else -> -1
    }
    return index
}
