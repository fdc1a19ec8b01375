/*
 * Shows one restaurant's menu screen. It reads a RestaurantBrief from the launching intent, asks
 * RestaurantVM to load that restaurant, and redraws itself from the view model's LiveData streams.
 * These streams carry the restaurant, working hours, takeout type, basket and one-shot actions.
 * Restaurant states switch between loading, data and error layouts. Action events are routed to
 * navigation, search, product details or messages. App bar scrolling drives controlToolbar, which
 * fades the toolbar and switches the status bar style and tab labels together. IdResource is
 * raised in onCreate and lowered once, after the first restaurant data is drawn.
 */
package dk.galtenix.restaurant.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import dk.galtenix.common.domain.order.OrderDetailsSelection
import dk.galtenix.common.domain.product.AvailabilityInfo
import dk.galtenix.common.domain.restaurant.RestaurantWorkingHours
import dk.galtenix.common.model.menu.Product
import dk.galtenix.common.model.order.OrderItem
import dk.galtenix.common.model.restaurant.Restaurant
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.core.dialog.QuestionDialog
import dk.galtenix.core.extensions.color
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.invisible
import dk.galtenix.core.extensions.setVisible
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.core.navigator.BasketNavigator
import dk.galtenix.core.navigator.ProductNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.utils.IdResource
import dk.galtenix.order_details.view.OrderDetailsFragment
import dk.galtenix.order_details.view.OrderDetailsSelectionCallback
import dk.galtenix.restaurant.R
import dk.galtenix.restaurant.adapter.MenuTabsAdapter
import dk.galtenix.restaurant.databinding.RestaurantActivityBinding
import dk.galtenix.restaurant.vm.RestaurantAction
import dk.galtenix.restaurant.vm.RestaurantState
import dk.galtenix.restaurant.vm.RestaurantVM
import dk.galtenix.restaurant.vm.TakeoutTypeState
import logger.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also receives OrderDetailsSelectionCallback confirmations from the OrderDetailsFragment that
 * changeOrderDetails adds, and passes them to the view model.
 */
class RestaurantActivity : BaseActivity(), OrderDetailsSelectionCallback {

    private lateinit var binding: RestaurantActivityBinding
    private val viewModel: RestaurantVM by viewModel()

    internal val basketNavigator: BasketNavigator by inject()
    private val productNavigator: ProductNavigator by inject()

    private lateinit var tabsAdapter: MenuTabsAdapter

    /**
     * Guards the single IdResource.decrement in setRestaurantInfo. That method runs on every Data
     * state, but the increment in onCreate happens only once per instance.
     */
    private var idResourceDecremented = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Balanced only by the decrement in setRestaurantInfo; if no Data state ever arrives, the
        // counter stays raised.
        IdResource.increment()
        setFullScreen()
        binding = DataBindingUtil.setContentView(this, R.layout.restaurant_activity)

        binding.backButtonHeader.setOnClickListener { finish() }
        binding.backButtonToolbar.setOnClickListener { finish() }

        binding.favorite.setOnClickListener {
            // The heart swaps to a spinner only when favoriteClick returns true. It swaps back in
            // setRestaurantInfo or on ShowFavoriteErrorMessage.
            if (viewModel.favoriteClick(restaurantBrief)) {
                binding.favorite.invisible()
                binding.favoriteProgress.visible()
            }
        }

        binding.toolbarSearch.setOnClickListener {
            viewModel.openSearch()
        }

        binding.basketButton.setOnClickListener { viewModel.openBasket() }

        binding.typeView.showTextButton { changeOrderDetails() }

        tabsAdapter = MenuTabsAdapter(this, supportFragmentManager)
        binding.pager.adapter = tabsAdapter
        // ViewPager keeps three pages on each side of the current one alive instead of destroying
        // them.
        binding.pager.offscreenPageLimit = 3
        binding.tabs.setupWithViewPager(binding.pager)

        // Captured by the listener below so controlToolbar is scheduled only when the offset
        // really changes.
        var previousOffset = -1

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->

            if (offset != previousOffset) {
                previousOffset = offset
                // Posted rather than called directly, so the name view is measured on a later turn
                // of the main loop, after this offset has been applied.
                binding.appBar.post { controlToolbar() }
            }
        })


        viewModel.basketState.observe(this, Observer { binding.basketButton.setState(it) })

        viewModel.action.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                when (it) {
                    is RestaurantAction.OpenSearch -> showFragment(SearchMenuFragment.newInstance(), addToBackStack = true)
                    is RestaurantAction.OpenBasket -> basketNavigator.show(this)
                    is RestaurantAction.ShowErrorMessage -> showErrorMessage(it.text)
                    is RestaurantAction.OpenProduct -> openProduct(it.product, it.availabilityInfo)
                    is RestaurantAction.ShowInfoBar -> binding.root.post { showCustomMessage(it.data) }
                    is RestaurantAction.ShowFavoriteErrorMessage -> {
                        // Restores the heart button that the click handler hid behind the progress
                        // view.
                        showErrorMessage(it.text)
                        binding.favorite.visible()
                        binding.favoriteProgress.gone()
                    }
                }
            }
        })

        viewModel.takeoutTypeState.observe(this, Observer {
            when (it) {
                is TakeoutTypeState.Loading -> binding.typeView.showLoading()
                is TakeoutTypeState.Data -> binding.typeView.setData(it.data)
                is TakeoutTypeState.Error -> binding.typeView.showError(it.errorMessage, it.retryCallback)
            }
        })

        viewModel.restaurantState.observe(this, Observer {
            when (it) {
                is RestaurantState.Loading -> showLoading()
                is RestaurantState.Data -> showData(it.restaurant)
                is RestaurantState.Error -> showError(it.data)
            }
        })

        viewModel.workingHours.observe(this, Observer { setRestaurantWorkingHours(it) })

        viewModel.loadRestaurant(restaurantBrief.ID)
    }

    override fun onResume() {
        super.onResume()
        // Runs only when no fragment (search or order details) is stacked over the menu. Otherwise
        // the refresh and status bar change wait until onBackPressed empties the stack.
        if (supportFragmentManager.backStackEntryCount == 0) {
            adjustStatusBarColor()
            viewModel.refreshBasketState()
            viewModel.loadTakeoutTypeData(restaurantBrief.ID)
        }
    }

    /**
     * The three state renderers each set the same group of views, because a Loading state can
     * follow Data or Error on a reload.
     */
    private fun showLoading() = with(binding) {
        setLightStatusBar()
        restaurantProgressHolder.visible()
        appBar.gone()
        toolbarSearch.gone()
        errorView.hide()
        pager.gone()
        basketButtonHolder.gone()
    }

    private fun showData(data: Restaurant) = with(binding) {
        setDarkStatusBar()
        // Tabs start with labels because the header is drawn expanded; setupWithViewPager has
        // already created the tabs.
        initTabs(true)
        restaurantProgressHolder.gone()
        appBar.visible()
        basketButtonHolder.visible()
        toolbarSearch.visible()
        errorView.hide()
        pager.visible()

        setRestaurantInfo(data)
    }

    private fun showError(data: ErrorScreenData) = with(binding) {
        restaurantProgressHolder.gone()
        appBar.gone()
        toolbarSearch.gone()
        errorView.show(data)
        pager.gone()
        basketButtonHolder.gone()
    }

    // Fades the toolbar in as the restaurant name scrolls into the upper half of the header image.
    internal fun controlToolbar() {
        // Worked example with a header height of 600, so half is 300. If y is 400, alpha is 0. If
        // y is 150, alpha is 1 - 150/300 = 0.5. If y is 0, alpha is 1. The first branch uses
        // integer division, so a height of 601 also compares against 300.
        val headerImageHeight = binding.headerImage.height
        val titleLocation = IntArray(2)
        binding.name.getLocationInWindow(titleLocation)
        val y = titleLocation[1] - resources.getDimension(R.dimen.status_bar)

        val alpha = when {
            y > headerImageHeight / 2 -> 0f
            y <= headerImageHeight / 2 -> 1 - (y) / (headerImageHeight / 2f)
            else -> 1f
        }
        // Any nonzero alpha counts as collapsed. Because this runs on every offset change,
        // initTabs is re-run each time too.
        val flagOpaque = alpha > 0
        binding.toolbar.alpha = alpha
        binding.toolbar.setVisible(flagOpaque)

        if (flagOpaque) onToolbarCollapsed() else onToolbarExpanded()
    }

    override fun onBackPressed() {
        try {
            // The immediate pop makes backStackEntryCount already reflect the removal on the next
            // line.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
                // Popping a fragment does not call onResume, so the status bar is recomputed here
                // once the menu is visible again.
                if (supportFragmentManager.backStackEntryCount == 0) adjustStatusBarColor()
            } else finish()
        } catch (exception: Exception) {
            Logger.e(TAG, "Failed to go back", exception)
        }
    }

    private fun adjustStatusBarColor() {
        // Reads the alpha last written by controlToolbar. A visible toolbar gets the light status
        // bar, and the bare header image gets the dark one.
        if (binding.toolbar.alpha > 0) {
            setLightStatusBar()
        } else {
            setDarkStatusBar()
        }
    }

    private fun onToolbarExpanded() {
        setDarkStatusBar()
        initTabs(true)
    }

    private fun onToolbarCollapsed() {
        setLightStatusBar()
        initTabs(false)
    }

    /**
     * Runs for every Data state. Besides filling the header, it resets the favorite button out of
     * its progress state and repeats the basket conflict check.
     */
    private fun setRestaurantInfo(restaurant: Restaurant) {
        viewModel.imageLoader.loadCenterCrop(restaurant.imageGrid, binding.headerImage)
        viewModel.imageLoader.loadCircle(restaurant.image, binding.logoImage)
        binding.title.text = restaurant.name
        binding.name.text = restaurant.name
        binding.rating.text = restaurant.ratingValue.toString()
        binding.tags.text = restaurant.formattedCategories

        binding.description.setExpandableText(restaurant.descriptionText)
        binding.description.setVisible(restaurant.descriptionText.isNotEmpty())

        binding.favorite.setImageResource(if (restaurant.favorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_not_filled)
        binding.favorite.visible()
        binding.favoriteProgress.gone()

        // A basket tied to a different restaurant opens a dialog that either clears it or leaves
        // this screen.
        if (viewModel.isBasketExistsForAnotherRestaurant(restaurant.id)) showBasketExistsError()

        // Flushes pending data binding work now instead of on the next frame.
        binding.executePendingBindings()

        if (!idResourceDecremented) {
            idResourceDecremented = true
            IdResource.decrement()
        }
    }

    /**
     * Each branch sets the open-time text and status colour. The info messages are posted on
     * openTime with a 1000 ms delay, so they appear on the main thread a second after the state is
     * drawn.
     */
    private fun setRestaurantWorkingHours(hours: RestaurantWorkingHours) = when (hours) {
        is RestaurantWorkingHours.Closed -> {
            binding.openTime.gone()
            binding.openStatus.text = getString(R.string.closed)
            binding.openStatus.color(R.color.red)
            // Only the Closed state touches the change button of the takeout type view.
            binding.typeView.showChangeButton(false)
            binding.openTime.postDelayed({ showInfoMessage(R.string.restaurant_is_closed) }, 1000)
        }

        is RestaurantWorkingHours.Open -> {
            binding.openTime.visible()
            binding.openTime.text = hours.openTime
            binding.openStatus.text = getString(R.string.open)
            binding.openStatus.color(R.color.green)
        }

        is RestaurantWorkingHours.Preorder -> {
            binding.openTime.visible()
            binding.openTime.text = hours.openTime
            binding.openStatus.text = getString(R.string.preorder_only)
            binding.openStatus.color(R.color.red)

            // Preorder and ClosedToday show a message only when one is supplied; Closed always
            // shows its fixed string.
            hours.message?.let {
                binding.openTime.postDelayed({ showInfoMessage(it) }, 1000)
            }
        }

        is RestaurantWorkingHours.ClosedToday -> {
            binding.openTime.visible()
            binding.openTime.text = hours.openTime
            binding.openStatus.text = getString(R.string.closed)
            binding.openStatus.color(R.color.red)

            hours.message?.let {
                binding.openTime.postDelayed({ showInfoMessage(it) }, 1000)
            }
        }
    }

    /**
     * Inflates the custom tab layout once for each tab that lacks one. Every call then refreshes
     * the icon and title from tabsAdapter. That tab layout must contain image and title ids, or
     * the non-null assertions throw.
     */
    private fun initTabs(withText: Boolean) {
        for (i in 0 until binding.tabs.tabCount) {
            if (binding.tabs.getTabAt(i)?.customView == null) {
                val view = LayoutInflater.from(this).inflate(R.layout.tab, null)
                binding.tabs.getTabAt(i)?.customView = view
            }

            binding.tabs.getTabAt(i)?.customView?.also { tab ->
                tab.findViewById<ImageView>(R.id.image)!!.setImageResource(tabsAdapter.getIcon(i))
                tab.findViewById<TextView>(R.id.title)!!.also {
                    it.text = tabsAdapter.getPageTitle(i)
                    it.setVisible(withText)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1223 with RESULT_OK is handled. A missing extra, or an extra that is
        // not an OrderItem, becomes null and adds nothing.
        if (requestCode == 1223 && resultCode == Activity.RESULT_OK) {
            val orderItem = data?.getSerializableExtra("extra_item") as? OrderItem
            orderItem?.let { viewModel.addOrderItem(it) }
        }
    }

    private fun showBasketExistsError() {
        val questionDialog = QuestionDialog.newInstance(
                getString(R.string.attention),
                getString(R.string.basket_exists),
                getString(R.string.clear_basket),
                getString(R.string.go_back)
        )

        // Positive clears the other restaurant's basket. Negative leaves this screen, so the two
        // baskets never coexist here.
        questionDialog.setPositiveCallback { viewModel.clearBasket() }
        questionDialog.setNegativeCallback { finish() }
        questionDialog.show(supportFragmentManager)
    }

    private fun changeOrderDetails() {
        val restaurant = viewModel.getRestaurant()
        // Without a restaurant from the view model, an error message is shown instead of opening
        // order details.
        if (restaurant == null) {
            showErrorMessage(R.string.error_title)
            return
        }

        // closeOnConfirm lets the fragment dismiss itself; the selection returns through
        // onDetailsConfirmed.
        addFragment(
                OrderDetailsFragment.newInstance(restaurant, closeOnConfirm = true, translucentStatusBar = true),
                addToBackStack = true
        )
    }

    /**
     * Re-reads the intent extra on every access and throws when it is missing or of another type.
     * Because onCreate reads it, a bad launch intent fails during creation.
     */
    private val restaurantBrief: RestaurantBrief
        get() = intent?.getSerializableExtra(RESTAURANT_BRIEF) as? RestaurantBrief
                ?: throw Exception("Restaurant not found")

    override fun onDetailsConfirmed(orderDetailsSelection: OrderDetailsSelection) {
        viewModel.updateOrderDetails(orderDetailsSelection)
    }

    /**
     * Whether the restaurant is working, and its currency, are read from the view model when the
     * product is opened, not when it is later displayed.
     */
    internal fun openProduct(product: Product, availabilityInfo: AvailabilityInfo) {
        productNavigator.show(
                activity = this,
                product = product,
                availabilityInfo = availabilityInfo,
                isRestaurantWorking = viewModel.isRestaurantWorking(),
                currency = viewModel.getCurrency()
        )
    }

    companion object {
        private val TAG = RestaurantActivity::class.java.simpleName

        private const val RESTAURANT_BRIEF = "restaurant_brief"

        /**
         * Stores the brief under RESTAURANT_BRIEF as a Serializable extra, the form the
         * restaurantBrief getter casts back.
         */
        fun newInstance(context: Context, restaurantBrief: RestaurantBrief) =
                Intent(context, RestaurantActivity::class.java).apply {
                    putExtra(RESTAURANT_BRIEF, restaurantBrief)
                }
    }
}
