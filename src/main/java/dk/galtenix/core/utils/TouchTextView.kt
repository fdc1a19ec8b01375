/*
 * Makes ClickableSpans in the given spannable respond to touches on a TextView. On press it
 * selects the span under the finger to highlight it, and on release it calls the span's onClick.
 */
package dk.galtenix.core.utils

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class TouchTextView (var spannable: Spannable) : View.OnTouchListener {

	override fun onTouch(v: View, event: MotionEvent): Boolean {
		val action = event.action

		if (v is TextView) {

			// Other actions, such as MOVE or CANCEL, fall through and return false.
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
				var x = event.x.toInt()
				var y = event.y.toInt()
				// Converts view coordinates to text-layout coordinates; for example, a touch at
				// x=50 with left padding 10 and scrollX 0 gives x=40.
				x -= v.getTotalPaddingLeft()
				y -= v.getTotalPaddingTop()
				x += v.getScrollX()
				y += v.getScrollY()

				val layout = v.getLayout()
				val line = layout.getLineForVertical(y)
				val off = layout.getOffsetForHorizontal(line, x.toFloat())

				val link = spannable.getSpans(off, off, ClickableSpan::class.java)

				// The touch is consumed only when it lands on a link; otherwise the highlight is
				// cleared and false lets the TextView handle the event.
				if (link.size != 0) {
					if (action == MotionEvent.ACTION_UP) {
						link[0].onClick(v)
					} else if (action == MotionEvent.ACTION_DOWN) {
						Selection.setSelection(spannable,
								spannable.getSpanStart(link[0]),
								spannable.getSpanEnd(link[0])
						)
					}
					return true
				} else {
					Selection.removeSelection(spannable)
				}
			}
		}

		return false
	}
}
