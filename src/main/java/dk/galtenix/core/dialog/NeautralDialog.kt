/*
 * Shows a one-button Material alert whose title, message and optional icon come from the arguments
 * bundle set in newInstance. It falls back to generic error strings when the title or message is
 * missing. The same clickListener is called from the OK button, from the dismiss listener and from
 * onCancel. The listener is a plain field, so a fragment rebuilt by the system has none until
 * setCallback is called again.
 */
package dk.galtenix.core.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dk.galtenix.core.R

class NeautralDialog : DialogFragment() {

    companion object {
        val TAG = NeautralDialog::class.java.simpleName

        private const val ICON = "icon"

        private const val TITLE = "title"

        private const val MESSAGE = "message"

        fun newInstance(title: String? = null,
                        message: String?,
                        @DrawableRes icon: Int? = null): NeautralDialog {
            val args = Bundle()
            // putSerializable is used because it accepts a null icon, which putInt could not.
            args.putSerializable(ICON, icon)
            args.putString(TITLE, title)
            args.putString(MESSAGE, message)

            val frag = NeautralDialog()
            frag.arguments = args
            return frag
        }
    }

    private val title
        get() = arguments?.getString(TITLE) ?: getString(R.string.error_title)

    private val message
        get() = arguments?.getString(MESSAGE) ?: getString(R.string.error_info_server)

    @get:DrawableRes
    private val icon
        get() = arguments?.getInt(ICON)

    var clickListener: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        clickListener = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! requires the fragment to be attached, which holds while the fragment manager
        // builds the dialog.
        val builder = MaterialAlertDialogBuilder(context!!)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(R.string.ok) { _, _ ->
                clickListener?.invoke()
            }
            .setOnDismissListener {
                clickListener?.invoke()
            }

        icon?.let {
            builder.setIcon(it)
        }

        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        clickListener?.invoke()
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }
}
