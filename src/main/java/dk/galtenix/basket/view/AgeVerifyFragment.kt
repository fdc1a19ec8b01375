/*
 * Age confirmation screen that reports the user's answer to its host. onAttach takes the host
 * Context as the callback, and onAttach runs before onCreateView, so the callback is set before
 * any button can be tapped. The "yes" button calls the callback. Cancel and the toolbar's close
 * icon both go back.
 */
package dk.galtenix.basket.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dk.galtenix.basket.R
import dk.galtenix.basket.databinding.AgeVerifyFragmentBinding
import dk.galtenix.core.helper.ToolbarFragment
import dk.galtenix.core.ui.TakeoutToolbar
import dk.galtenix.core.ui.ToolbarButton
import dk.galtenix.core.ui.ToolbarConfig

class AgeVerifyFragment : ToolbarFragment() {

    private lateinit var binding: AgeVerifyFragmentBinding

    companion object {
        fun newInstance() = AgeVerifyFragment()
    }

    private lateinit var callback: AgeVerificationCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment framework.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.age_verify_fragment,
            null,
            false
        )

        binding.yes.setOnClickListener {
            callback.onAgeVerified()
        }

        binding.cancel.setOnClickListener {
            goBack()
        }

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement AgeVerificationCallback. Any other host throws as soon as the
        // fragment is attached.
        callback = when (context) {
            is AgeVerificationCallback -> {
                context
            }

            else -> {
                throw Exception("Verification callback not found")
            }
        }
    }

    /**
     * Only a left close button is configured, so both toolbar close and cancel lead to goBack.
     */
    override fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            title = getString(R.string.verify_your_age),
            leftButton = ToolbarButton.Image(R.drawable.ic_close_big) { goBack() },
            rightButton = ToolbarButton.None
        )
    }

    /**
     * binding is lateinit, so calling this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbar(): TakeoutToolbar = binding.toolbar
}
