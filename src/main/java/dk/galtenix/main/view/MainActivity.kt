/*
 * Hosts the app's main tabbed screen: each bottom navigation tab is a fragment added into
 * binding.holder and tagged with its item id, and later taps show it again instead of creating a
 * new one. On start the activity asks for location permission and passes the answer to
 * mainVM.init. The LiveData in mainVM.state then decides between progress, error, no-location and
 * loaded views, and only a Loaded state lets tabs other than profile open. Events from mainVM and
 * todayVM open other screens or stacked fragments. An address picked in the selection screen comes
 * back through onActivityResult into mainVM.setAddress.
 */
package dk.galtenix.main.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.github.florent37.runtimepermission.RuntimePermission
import com.github.florent37.runtimepermission.callbacks.ResponseCallback
import com.google.android.gms.maps.MapsInitializer
import dk.galtenix.common.analytics.FA
import dk.galtenix.common.config.AppConfig
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.UserPreferences
import dk.galtenix.core.extensions.gone
import dk.galtenix.core.extensions.visible
import dk.galtenix.core.helper.BaseActivity
import dk.galtenix.core.helper.BaseFragment
import dk.galtenix.core.navigator.AddressesNavigator
import dk.galtenix.core.navigator.HistoryNavigator
import dk.galtenix.core.navigator.RestaurantNavigator
import dk.galtenix.core.navigator.ReviewNavigator
import dk.galtenix.core.ui.ErrorScreenData
import dk.galtenix.core.utils.IBack
import dk.galtenix.core.utils.IdResource
import dk.galtenix.core.utils.NotificationUtils
import dk.galtenix.main.R
import dk.galtenix.main.databinding.MainActivityBinding
import dk.galtenix.main.vm.MainAction
import dk.galtenix.main.vm.MainState
import dk.galtenix.main.vm.MainVM
import dk.galtenix.main.vm.TodayAction
import dk.galtenix.main.vm.TodayVM
import logger.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {
    private lateinit var binding: MainActivityBinding
    /**
     * Set on the first Loaded state so that later Loaded states, which also run init, do not call
     * IdResource.decrement again.
     */
    private var idleDecremented = false

    companion object {
        private val TAG = MainActivity::class.java.simpleName
        /**
         * Request code for the address selection screen; onActivityResult handles a result only
         * when it carries this code.
         */
        const val LOCATION_REQUEST = 3453

        fun newInstance(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK clears the activities already in the task, so this activity
            // becomes the task's root.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    private val mainVM: MainVM by viewModel()
    private val todayVM: TodayVM by viewModel()

    private val restaurantNavigator: RestaurantNavigator by inject()
    private val addressNavigator: AddressesNavigator by inject()
    private val historyNavigator: HistoryNavigator by inject()
    private val config: AppConfig by inject()
    private val userPreferences: UserPreferences by inject()
    private val reviewNavigator: ReviewNavigator by inject()
    private val fa: FA by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IdResource.increment()
        MapsInitializer.initialize(this)
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)

        // The listener is attached only below, so this selection does not run openMenuItem. It
        // only decides which item init reads through selectedItemId once data has loaded.
        if (config.hideTodayScreen) {
            binding.navigation.menu.removeItem(R.id.action_today)
            binding.navigation.selectedItemId = R.id.action_near_you
        }

        // Taps pass isUserClick = true, which also closes the intro tooltip. Returning true lets
        // the bar mark the tapped item as selected.
        binding.navigation.setOnNavigationItemSelectedListener {
            openMenuItem(it.itemId, true)
            true
        }

        // Reselecting the current tab does nothing
        binding.navigation.setOnNavigationItemReselectedListener {
        }

        // Every Loaded emission runs init again. A tab fragment that already exists is brought to
        // the front rather than added a second time.
        mainVM.state.observe(this, Observer {
            when (it) {
                is MainState.Loading -> showLoading()
                is MainState.Loaded -> init()
                is MainState.NoLocation -> showNoLocation()
                is MainState.Error -> showError(it.error)
            }
        })


        mainVM.action.observe(this, Observer {
            // The ?.let ignores an event whenever getContentIfNotHandled returns null, so only
            // content it hands back is acted on.
            it?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is MainAction.OpenAddressSelection -> {
                        // The picked address comes back in onActivityResult under
                        // LOCATION_REQUEST.
                        startActivityForResult(addressNavigator.getSelectAddressIntent(this), LOCATION_REQUEST)
                    }
                    is MainAction.OpenRestaurant -> {
                        restaurantNavigator.show(this, event.restaurant)
                    }
                    is MainAction.OpenSearch -> {
                        // The list is copied into an ArrayList because that is the type
                        // RestaurantsSearchFragment.newInstance takes.
                        addFragment(RestaurantsSearchFragment.newInstance(ArrayList(event.restaurants), event.takeoutType), slideInUp = true)
                    }
                }
            }
        })

        todayVM.action.observe(this, Observer {
            it?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is TodayAction.SeeAll -> {
                        addFragment(RestaurantListFragment.newInstance(event.title, event.searchMode, event.searchLocation, event.categoryId), slideInUp = true)
                    }
                    is TodayAction.SeeAllCategories -> {
                        addFragment(LovelyCategoriesFragment.newInstance(event.searchLocation), slideInUp = true)
                    }
                    is TodayAction.SeeAllLatest -> {
                        historyNavigator.show(this)
                    }
                    is TodayAction.OpenRestaurant -> {
                        restaurantNavigator.show(this, event.restaurant)
                    }
                }
            }
        })

        // The callback runs whether permission is granted or denied. The intro tooltip is shown on
        // the first run either way, and mainVM.init receives only isAccepted.
        RuntimePermission.askPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .ask(ResponseCallback {
                if (!userPreferences.introTooltipShown) {
                    showIntroView(true)
                }
                mainVM.init(it.isAccepted)
            })


    }

    private fun showLoading() {
        binding.showProgress = true
        binding.errorView.hide()
    }

    /**
     * Reopens the currently selected tab with isUserClick = false, so no tooltip handling happens
     * and the item counts as not tapped by the user.
     */
    private fun init() {
        binding.errorView.hide()
        binding.showProgress = false
        val menuItemId = binding.navigation.selectedItemId
        openMenuItem(menuItemId, false)
        // Pairs with the increment in onCreate; only the first Loaded state lowers the counter.
        if (!idleDecremented) {
            idleDecremented = true
            IdResource.decrement()
        }
    }

    /**
     * Unlike init, this does not hide errorView. NoLocationFragment is placed in the same holder
     * as the tab fragments.
     */
    private fun showNoLocation() {
        binding.showProgress = false
        showFragment(NoLocationFragment.newInstance(), binding.holder.id, true)
    }

    private fun showError(data: ErrorScreenData) {
        binding.showProgress = false
        binding.errorView.show(data)
    }

    override fun onResume() {
        super.onResume()
        mainVM.refreshDataIfAddressChanged()
        // A pending review opens the review screen for its order and removes the matching
        // notification. The lookup is repeated on every resume.
        mainVM.getPendingReviewId()?.let { pendingReviewId ->
            reviewNavigator.show(this, pendingReviewId.orderId)
            NotificationUtils.dismissNotification(this, pendingReviewId.notificationId)
        }
    }

    override fun onBackPressed() {
        // The top fragment is popped only when the back stack has entries and the last fragment in
        // the list implements IBack. Otherwise the activity finishes, even when tab fragments are
        // still on the back stack.
        if (supportFragmentManager.backStackEntryCount > 0 && supportFragmentManager.fragments.last() is IBack) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            finish()
        }
    }

    /**
     * Example: tapping profile while the Today fragment is on top adds ProfileFragment before the
     * isLoaded check, so profile opens in any state. Tapping Today afterwards first removes
     * ProfileFragment and then brings the existing Today fragment to the front.
     */
    private fun openMenuItem(itemId: Int, isUserClick: Boolean) {
        when (itemId) {
            R.id.action_today -> {
                fa.bottomNavigation.today(!isUserClick)
            }
            R.id.action_delivery -> {
                fa.bottomNavigation.delivery(!isUserClick)
            }

            R.id.action_near_you -> {
                fa.bottomNavigation.nearYou()
            }

            R.id.action_profile -> {
                fa.bottomNavigation.profile()
            }
        }

        // Any user tap on a tab closes the tooltip if it is visible.
        if (isUserClick) {
            if (binding.introTooltip.root.visibility == View.VISIBLE) {
                showIntroView(false)
            }
        }

        val fragments = supportFragmentManager.fragments
        val lastFragment = fragments.lastOrNull()
        if (itemId == R.id.action_profile) {
            if (lastFragment is ProfileFragment) {
                Logger.d(TAG, "Profile fragment is already visible")
            } else {
                addMenuFragment(ProfileFragment.newInstance(), itemId.toString())
            }
            return
        }
        if (lastFragment is ProfileFragment && itemId != R.id.action_profile) {
            // commitNow removes the fragment synchronously, so the fragment list and the tag
            // lookup below no longer include it.
            removeMenuFragment(lastFragment)
        }

        if (!isLoaded()) {
            Logger.d(TAG, "Menu item can be opened only in 'Data' state")
            return
        }

        // Menu fragments are tagged with their menu item id
        val fragment = supportFragmentManager.findFragmentByTag(itemId.toString())
        // Only a BaseFragment found under the tag is reused; anything else, including null, falls
        // through to creating a new one.
        if (fragment is BaseFragment) {
            bringFragmentToFront(fragment)
            return
        }

        val newFragment: BaseFragment = when (itemId) {
            R.id.action_today -> {
                TodayFragment.newInstance()
            }
            R.id.action_delivery -> {
                DeliveryFragment.newInstance()
            }
            R.id.action_near_you -> {
                NearYouFragment.newInstance()
            }

            R.id.action_profile -> {
                ProfileFragment.newInstance()
            }

            else -> throw Exception("Unknown menu item")
        }
        // The tag is the item id as a string, which is what findFragmentByTag above looks for on
        // later taps.
        addMenuFragment(newFragment, itemId.toString())
    }

    /**
     * Uses add, not replace, so earlier tab fragments stay attached underneath. Each add is put on
     * the back stack without a name.
     */
    private fun addMenuFragment(baseFragment: BaseFragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit, R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
            .add(binding.holder.id, baseFragment, tag).addToBackStack(null).commit()
    }

    private fun removeMenuFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit, R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
            .remove(fragment)
            .commitNow()
    }

    /**
     * Reads the current LiveData value, so the answer is false before any state has been posted.
     */
    private fun isLoaded() = mainVM.state.value is MainState.Loaded

    /**
     * Hides every attached fragment, the target included, then shows the target; the operations
     * run in order, so the target ends up visible.
     */
    private fun bringFragmentToFront(fragment: BaseFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit, R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
        for (it in supportFragmentManager.fragments) {
            transaction.hide(it)
        }
        transaction.show(fragment).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for LOCATION_REQUEST is handled here. A missing extra, or one that is
        // not a UserAddress, is ignored. Any other result, including a cancelled address
        // selection, goes to super.
        if (requestCode == LOCATION_REQUEST && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("ADDRESS") as? UserAddress)?.let {
                mainVM.setAddress(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Showing darkens the status bar and records introTooltipShown, so the tooltip appears
     * automatically only until that preference is set. Hiding restores a white status bar.
     */
    private fun showIntroView(show: Boolean) {
        if (show) {
            window.statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.blackOverlay)
            binding.introTooltip.root.visible()
            binding.introTooltip.closeTooltip.setOnClickListener {
                showIntroView(false)
            }
            userPreferences.introTooltipShown = true
        } else {
            window.statusBarColor = ContextCompat.getColor(this@MainActivity, R.color.white)
            binding.introTooltip.root.gone()
        }
    }

}
