/*
 * View holder base whose subclasses must implement unbind; nothing here calls it.
 */
package dk.galtenix.core.helper

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclableVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun unbind()
}
