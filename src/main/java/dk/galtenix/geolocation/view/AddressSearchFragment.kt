/*
 * Shows an address search screen: each change to the input field is passed to the view model's
 * search, its results fill a divider-separated suggestion list, and its errors appear as info
 * messages. Picking a suggestion hands it to the host activity through AddressSearchCallback and
 * then leaves the screen, while the back button leaves without a pick.
 */
package dk.galtenix.geolocation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import dk.galtenix.core.extensions.onChange
import dk.galtenix.core.extensions.showKeyboard
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.geolocation.R
import dk.galtenix.geolocation.adapter.SuggestionsAdapter
import dk.galtenix.geolocation.databinding.AddressSearchFragmentBinding
import dk.galtenix.geolocation.vm.AddressSearchVM
import jp.wasabeef.recyclerview.animators.FadeInUpAnimator
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressSearchFragment : BaseFragment() {

    private val viewModel: AddressSearchVM by viewModel()
    private lateinit var binding: AddressSearchFragmentBinding
    /**
     * Set in onAttach, which runs before onCreateView, so the suggestion click handler can use it;
     * a host that does not implement AddressSearchCallback makes onAttach throw instead.
     */
    private lateinit var callback: AddressSearchCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.address_search_fragment, null, false)
        binding.input.onChange { viewModel.search(it) }
        binding.back.setOnClickListener { goBack() }

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val adapter = SuggestionsAdapter {
            callback.onSearchResultSelected(it)
            goBack()
        }
        binding.list.apply {
            addItemDecoration(decoration)
            this.adapter = adapter
            itemAnimator = FadeInUpAnimator()
        }

        viewModel.results.observe(this, Observer {
            // Each emission replaces the adapter's whole item list.
            adapter.items = it
        })
        viewModel.error.observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                // A message is shown only when the wrapped error yields non-null content.
                showInfoMessage(it)
            }
        })

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddressSearchCallback) {
            callback = context
        } else throw IllegalStateException("Activity must implement AddressSearchCallback")
    }

    override fun onResume() {
        super.onResume()
        // binding is already set here because onCreateView runs before onResume.
        binding.input.showKeyboard()
    }

    companion object {

        fun newInstance() = AddressSearchFragment()
    }
}
