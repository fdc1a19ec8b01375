/*
 * Shows PhoneNumberInputDialog over a bare AppCompatActivity with the plain Application, so no app
 * host is started. It then checks what the positive button does for three inputs: the number given
 * to newInstance, an invalid one and a new valid one.
 */
package dk.galtenix.verification

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import dk.galtenix.core.ui.PhoneNumberInput
import dk.galtenix.verification.view.PhoneNumberInputDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Changing the number to verify: the dialog refuses the current number and an invalid one, and hands on a new valid one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneNumberDialogTest {

    @Test
    fun currentAndInvalidNumbersAreRefusedANewOneIsHandedOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var handedOn: String? = null
        val fragment = PhoneNumberInputDialog.newInstance("+4520304050")
        fragment.callback = { handedOn = it }
        fragment.show(activity.supportFragmentManager)
        // show commits the fragment; idling the main looper lets the fragment create its dialog,
        // so fragment.dialog is no longer null on the next line.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.dialog as AlertDialog
        val input = dialog.findViewById<PhoneNumberInput>(R.id.input)!!
        val layout = input.findViewById<TextInputLayout>(R.id.input_layout)!!
        // the click answers at once; no layout pass is run after it
        fun ok() = dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        ok()
        assertEquals(activity.getString(R.string.same_number_cant_be_used), layout.error.toString())
        input.input.setText("123")
        ok()
        assertEquals(activity.getString(R.string.error_invalid_phone), layout.error.toString())
        assertNull(handedOn)
        assertTrue(dialog.isShowing)

        // Eight local digits are typed, and the callback is expected to receive them with +45 in
        // front, the same prefix as the current number.
        input.input.setText("20304099")
        ok()
        assertEquals("+4520304099", handedOn)
        assertFalse(dialog.isShowing)
    }
}
