/*
 * Renders the delivery Today screen by inflating its layout, setting up the list, and turning each
 * TodayState from a view model shared with the host activity into a spinner, a list with an empty
 * view, or an error screen. The base class reports address changes, which restart loading through
 * todayVM.init. Becoming visible asks the view model to refresh favorites. The toolbar and order
 * status view come from the binding, so the base class may only ask for them after onCreateView
 * has run.
 */
package dk.galtenix.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import dk.galtenix.common.model.order.TakeoutType
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.ui.AddressToolbar
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.main.R
import dk.galtenix.main.adapter.TodayAdapter
import dk.galtenix.main.databinding.TodayFragmentBinding
import dk.galtenix.main.model.TodayData
import dk.galtenix.main.util.PreCachingLayoutManager
import dk.galtenix.main.vm.TodayState
import dk.galtenix.main.vm.TodayVM
import dk.galtenix.main.widget.OrderStatusView
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TodayFragment : AbstractTakeoutTypeFragment() {
    private lateinit var binding: TodayFragmentBinding
    override fun getTakeoutType(): TakeoutType = TakeoutType.Delivery

    companion object {
        fun newInstance(): TodayFragment = TodayFragment()
    }

    private val todayVM: TodayVM by sharedViewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before the observer is registered, because every state handler
        // below reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.today_fragment, null, false)

        with(binding.list) {
            // Up to 10 off-screen item views stay cached before they are recycled.
            setItemViewCacheSize(10)
            layoutManager = PreCachingLayoutManager(context)
        }

        todayVM.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is TodayState.Loading -> showProgress()
                is TodayState.Data -> showData(it.data)
                is TodayState.Error -> showError(it.error)
            }
        })

        return binding.root
    }

    private fun showProgress() {
        binding.showProgress = true
        binding.errorView.hide()
    }

    private fun showData(data: TodayData) = with(binding) {
        showProgress = false
        // Each Data state builds a new adapter, so the whole list is replaced and fades in again
        // instead of being diffed.
        list.adapter = AlphaInAnimationAdapter(TodayAdapter(data))
        // The empty view shows only when the list is empty; the list itself stays as it is.
        emptyView.setVisible(data.list.isEmpty())

    }

    private fun showError(data: ErrorScreenData) = with(binding) {
        showProgress = false
        errorView.show(data)

    }

    /**
     * Each new address restarts loading in the shared view model, so the Loading, Data and Error
     * states follow again.
     */
    override fun onAddressChange(address: UserAddress) {
        todayVM.init(address)
    }

    override fun getToolbar(): AddressToolbar = binding.toolbar

    override fun getOrderStatusView(): OrderStatusView = binding.orderStatus

    override fun onVisible() {
        todayVM.updateWithFavorites()
    }
}
