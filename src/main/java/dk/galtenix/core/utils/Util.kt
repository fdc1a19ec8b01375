/*
 * Helpers that read a raw resource into a String, draw a bitmap as a white-bordered circle, and
 * report the current locale as a string.
 */
package dk.galtenix.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build

import java.io.InputStream
import java.util.Scanner

import logger.Logger

object Util {

	fun readRawResource(context: Context, res: Int): String {
		val stream = context.resources.openRawResource(res)
		// use closes the stream even when reading throws.
		return stream.use { readStream(it) }
	}

	private fun readStream(stream: InputStream): String {
		// The delimiter "\\A" matches only the start of input, so next() returns the whole stream
		// as one token; an empty stream yields "".
		val scanner = Scanner(stream).useDelimiter("\\A")
		return if (scanner.hasNext()) scanner.next() else ""
	}

	fun addBorder(bitmap: Bitmap): Bitmap {

		val width = bitmap.width
		val height = bitmap.height
		// The radius comes from the smaller side; for a 100x60 bitmap it is 30.
		val radius = Math.min(height / 2.0f, width / 2.0f)

		// Adds 4 px on each side for the ring, so 100x60 becomes 108x68.
		val result = Bitmap.createBitmap(width + 8, height + 8, Bitmap.Config.ARGB_8888)
		val paint = Paint()
		paint.isAntiAlias = true
		val canvas = Canvas(result)
		// A transparent background makes SRC_IN drop bitmap pixels outside the circle.
		canvas.drawARGB(0, 0, 0, 0)
		paint.style = Paint.Style.FILL
		canvas.drawCircle(width / 2.0f + 4, height / 2.0f + 4, radius, paint)
		paint.style = Paint.Style.FILL_AND_STROKE
		paint.color = Color.WHITE
		// The 10 px stroke extends the white circle 5 px past the radius, so part of it falls in
		// the 4 px margin that the bitmap does not cover.
		paint.strokeWidth = 10.0f
		canvas.drawCircle(width / 2.0f + 4, height / 2.0f + 4, radius, paint)
		// The original bitmap is drawn at the 4 px offset; SRC_IN keeps only its part inside the
		// white circle.
		paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
		canvas.drawBitmap(bitmap, 4.0f, 4.0f, paint)
		return result
	}


	fun getLocale(context: Context): String {
		return try {
			(
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						context.resources.configuration.locales[0].toString()
					} else {
						context.resources.configuration.locale.toString()
					}
					)
		} catch (e: Exception) {
			// If the lookup fails, the error is logged and "en" is returned.
			Logger.e("ProfileModule", "Failed to get locale", e)
			"en"
		}
	}
}
