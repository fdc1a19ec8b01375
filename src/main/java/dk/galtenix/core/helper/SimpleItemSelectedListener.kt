/*
 * Reduces AdapterView selection callbacks to one onSelected(position) method, ignoring parent,
 * view, id and nothing-selected events.
 */
package dk.galtenix.core.helper

import android.view.View
import android.widget.AdapterView

abstract class SimpleItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    abstract fun onSelected(position: Int)
}
