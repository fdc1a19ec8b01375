/*
 * Shows a dialog for entering a replacement phone number, prefilled with the number given to
 * newInstance and read back from the fragment arguments. The positive button's listener is
 * attached in the show listener, replacing the default one that would close the dialog on any
 * click. A failed check therefore leaves the dialog open with an error on the input. Only a valid
 * number that differs from the original reaches callback and dismisses the dialog.
 */
package dk.galtenix.verification.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dk.galtenix.core.extensions.setError
import dk.galtenix.verification.R
import dk.galtenix.verification.databinding.PhoneNumberInputDialogBinding

class PhoneNumberInputDialog : DialogFragment() {

    /**
     * Holds the receiver of the new full number; it is not kept in the arguments, so it is null
     * again after the fragment is recreated.
     */
    var callback: ((String) -> Unit)? = null

    companion object {

        private val TAG = PhoneNumberInputDialog::class.java.simpleName

        private const val NUMBER = "number"

        fun newInstance(number: String): PhoneNumberInputDialog {
            val bundle = Bundle().apply {
                // Stored as a Serializable, but the value is a String object, so the getString
                // read in phoneNumber returns it.
                putSerializable(NUMBER, number)
            }

            return PhoneNumberInputDialog().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = PhoneNumberInputDialogBinding.inflate(LayoutInflater.from(context))

        binding.input.setNumber(phoneNumber)

        val builder = MaterialAlertDialogBuilder(
            activity ?: throw NullPointerException()
        )
            .setTitle(R.string.enter_new_phone_number)
            .setView(binding.input)
            .setPositiveButton(R.string.ok, null)
            .setNeutralButton(R.string.cancel, null)

        val alertDialog = builder.create()
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                if (binding.input.isValid()) {
                    if (binding.input.getFullNumber() != phoneNumber) {
                        callback?.invoke(binding.input.getFullNumber())
                        alertDialog.dismiss()
                    } else {
                        binding.input.input.setError(R.string.same_number_cant_be_used)
                    }
                } else {
                    binding.input.input.setError(R.string.error_invalid_phone)
                }
            }
        }

        return alertDialog
    }

    /**
     * Falls back to an empty string when there are no arguments, so a dialog created without
     * newInstance starts with no number to compare against.
     */
    private val phoneNumber: String
        get() = arguments?.getString(NUMBER) ?: ""

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }


}
