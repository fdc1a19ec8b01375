/*
 * Shows a product and its options and lets the user act on it. onCreate inflates the layout, wires
 * the back and order buttons, and then observes the view model's state, adapter data and price.
 * Each of the loading, data and error states switches which views are shown. Subclasses supply the
 * order action, extra setup through init, and the callback the adapter is built with.
 */
package dk.galtenix.product.view

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.material.appbar.AppBarLayout

import dk.galtenix.common.model.menu.Product
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.setTopMargin
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.product.R
import dk.galtenix.product.adapter.ProductAdapter
import dk.galtenix.product.databinding.ProductActivityBinding
import dk.galtenix.product.vm.ProductState
import dk.galtenix.product.vm.ProductVM

import kotlin.math.abs

import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class AbstractProductActivity : BaseActivity() {

    private lateinit var binding: ProductActivityBinding

    protected val viewModel: ProductVM by viewModel()

    /**
     * The callback is requested while the activity object is being constructed, before onCreate
     * runs. An implementation should therefore only capture work and defer it, not read views or
     * intent data right away.
     */
    protected val adapter = ProductAdapter(getVersionChangeCallback())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen()
        binding = DataBindingUtil.setContentView(this, R.layout.product_activity)
        binding.list.adapter = adapter
        binding.backButtonToolbar.setOnClickListener {
            finish()
        }
        binding.backButtonHeader.setOnClickListener {
            finish()
        }
        binding.orderButton.root.setOnClickListener {
            addToOrder()
        }
        viewModel.productState.observe(this, Observer { state ->
            when (state) {
                is ProductState.Loading -> {
                    showLoading()
                }
                is ProductState.Data -> {
                    showData(state.product)
                }
                is ProductState.Error -> {
                    showError(state.errorScreenData)
                }
            }
        })
        viewModel.adapterData.observe(this, Observer { adapterData ->
            adapter.setData(adapterData)
        })
        viewModel.price.observe(this, Observer {
            binding.price = it
        })
        // Runs after the observers are registered, so state the subclass triggers through the view
        // model reaches them.
        init(binding)
    }

    private fun showLoading() {
        binding.appBar.gone()
        binding.addToOrderHolder.gone()
        binding.list.gone()
        binding.progressHolder.visible()
        binding.errorView.hide()
    }

    /**
     * The app bar is left to initHeader, which shows it only when the product has an image.
     */
    private fun showData(product: Product) {
        binding.addToOrderHolder.visible()
        binding.list.visible()
        binding.progressHolder.gone()
        binding.errorView.hide()
        binding.title.text = product.name
        initHeader(product.image)
    }

    private fun initHeader(headerImageUrl: String) {
        // Without an image the collapsing header is skipped. The toolbar is shown fully opaque,
        // and the list is pushed down by the toolbar's height so the toolbar does not cover it.
        if (headerImageUrl.isEmpty()) {
            setLightStatusBar()
            binding.appBar.gone()
            binding.toolbar.setVisible(true)
            binding.toolbar.alpha = 1f
            binding.list.setTopMargin(binding.toolbar.height)
            return
        }
        binding.appBar.visible()
        viewModel.imageLoader.loadCenterCrop("/750x750$headerImageUrl", binding.headerImage)
        // Fade the toolbar in as the header collapses
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val percentage = abs(offset).toFloat() / (appBarLayout.totalScrollRange - resources.getDimension(R.dimen.status_bar))
            // The offset is negative while collapsing, and the status bar height is taken off the
            // scroll range. With a range of 600 and a status bar of 50, an offset of -275 gives
            // 275/550 = 0.5 alpha. At offset 0 the toolbar is hidden and the status bar turns
            // dark, while any scroll shows the toolbar with a light status bar.
            val isVisible = percentage > 0
            binding.toolbar.alpha = percentage
            binding.toolbar.setVisible(isVisible)
            if (isVisible) setLightStatusBar() else setDarkStatusBar()
        })
    }

    /**
     * Unlike loading, the progress view is hidden too, so only the error view remains.
     */
    private fun showError(error: ErrorScreenData) {
        binding.appBar.gone()
        binding.addToOrderHolder.gone()
        binding.list.gone()
        binding.progressHolder.gone()
        binding.errorView.show(error)
    }

    abstract fun init(binding: ProductActivityBinding)

    abstract fun addToOrder()

    abstract fun getVersionChangeCallback(): (Int) -> Unit
}
