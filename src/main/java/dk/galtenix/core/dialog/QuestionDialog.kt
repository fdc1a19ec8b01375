/*
 * Asks a non-cancelable question with two buttons, reading the title, the message and both answer
 * labels from arguments that newInstance sets. The answer callbacks live only in fields, set
 * through setPositiveCallback and setNegativeCallback, so they must be attached before the user
 * taps. A button with no callback just closes the dialog.
 */
package dk.galtenix.core.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class QuestionDialog
    : DialogFragment() {

    private var positiveCallback: (() -> Unit)? = null

    private var negativeCallback: (() -> Unit)? = null

    // arguments!! means every instance must come from newInstance; one built with the bare
    // constructor fails when the dialog is created.
    private val title
        get() = arguments!!.getString(TITLE)

    private val message
        get() = arguments!!.getString(MESSAGE)

    private val positiveAnswer
        get() = arguments!!.getString(POSITIVE_ANSWER)

    private val negativeAnswer
        get() = arguments!!.getString(NEGATIVE_ANSWER)

    /**
     * A copy that Android restores after the activity is recreated has lost its callbacks. Its host
     * asks again while the question still stands, so the copy closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Back presses and taps outside do not close it, so the dialog ends only through one of
        // the two buttons or the dismissal in onCreate.
        isCancelable = false

        val builder = MaterialAlertDialogBuilder(activity!!)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveAnswer) { _, _ -> positiveCallback?.invoke() }
            .setNeutralButton(negativeAnswer) { _, _ -> negativeCallback?.invoke() }

        return builder.create()
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    fun setPositiveCallback(callback: () -> Unit) {
        positiveCallback = callback
    }

    fun setNegativeCallback(callback: () -> Unit) {
        negativeCallback = callback
    }

    companion object {

        /**
         * Fixed tag passed to the fragment manager by show.
         */
        private val TAG = QuestionDialog::class.java.simpleName

        private const val TITLE = "title"

        private const val MESSAGE = "message"

        private const val POSITIVE_ANSWER = "positive_answer"

        private const val NEGATIVE_ANSWER = "negative_answer"

        fun newInstance(title: String, message: String,
                        positiveAnswer: String, negativeAnswer: String): QuestionDialog {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(MESSAGE, message)
            args.putString(POSITIVE_ANSWER, positiveAnswer)
            args.putString(NEGATIVE_ANSWER, negativeAnswer)

            val frag = QuestionDialog()
            frag.arguments = args
            return frag
        }
    }
}
