/*
 * Builds the data for the "today" screen of one user address: it loads it through the restaurant
 * manager, turns the response into an ordered list of rows, and exposes a screen state plus
 * separate navigation actions. init posts Loading and calls load, whose success path runs
 * postData; postData assembles a banner, several optional horizontal sections and a favorites
 * section that is always added. Each section gets an adapter tagged with a CategoryTag name and a
 * see-all lambda that logs to fa before posting an action. updateWithFavorites later finds
 * adapters by those same tags in the current Data state and refreshes their items, so the tags
 * used when building and when updating must match.
 */
package dk.galtenix.main.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dk.galtenix.common.analytics.FA
import dk.galtenix.common.client.data.restaurant.GetAreaToday
import dk.galtenix.common.client.helpers.StatusCode
import dk.galtenix.common.managers.restaurant.FavoritesManager
import dk.galtenix.common.managers.restaurant.RestaurantManager
import dk.galtenix.common.model.restaurant.Area
import dk.galtenix.common.model.restaurant.RestaurantBrief
import dk.galtenix.common.model.restaurant.RestaurantCategory
import dk.galtenix.common.model.restaurant.SearchLocation
import dk.galtenix.common.model.restaurant.SearchMode
import dk.galtenix.common.model.user.UserAddress
import dk.galtenix.core.ErrorHandler
import dk.galtenix.core.utils.Event
import dk.galtenix.core.utils.MutableEvent
import dk.galtenix.main.R
import dk.galtenix.main.adapter.categories.ExploreSomethingNewAdapter
import dk.galtenix.main.adapter.categories.LovelyCategoriesAdapter
import dk.galtenix.main.adapter.categories.RestaurantHorizontalAdapter
import dk.galtenix.main.adapter.categories.RestaurantsGroupAdapter
import dk.galtenix.main.model.BannerData
import dk.galtenix.main.model.HorizontalListData
import dk.galtenix.main.model.TodayData

import logger.Logger

/**
 * The context is used here only to resolve string resources for banner and section titles.
 */
class TodayVM(private val context: Context, private val restaurantManager: RestaurantManager, private val errorHandler: ErrorHandler, private val favoritesManager: FavoritesManager, private val fa: FA): ViewModel() {
    private val TAG = TodayVM::class.java.simpleName
    /**
     * Written with postValue, so a read of value right after a post may still return the previous
     * state until the main thread applies it.
     */
    private val _state = MutableLiveData<TodayState>()
    val state: LiveData<TodayState>
        get() = _state

    /**
     * Navigation requests travel through this event stream rather than through the screen state.
     */
    private val _action = MutableEvent<TodayAction>()
    val action: Event<TodayAction>
        get() = _action

    /**
     * Every restaurant section's tap handler ends here, after logging its own section-specific
     * analytics call.
     */
    private val openRestaurantCallback = { item: RestaurantBrief -> openRestaurant(item) }

    /**
     * Used both when grouping popular and top-rated lists and when regrouping them in
     * updateWithFavorites; both must agree, e.g. 7 restaurants become groups of 3, 3 and 1.
     */
    private val GroupChunkCount = 3

    fun init(address: UserAddress) {
        _state.postValue(TodayState.Loading)
        load(address)
    }

    private fun load(userAddress: UserAddress) {
        // Builds the same coordinates as getSearchData does for the sections.
        restaurantManager.getToday(SearchLocation.Coordinates(userAddress.latitude, userAddress.longitude), { response ->
            postData(response, userAddress)
        }, {
            // An invalid request shows an empty page instead of an error screen
            if (it.code == StatusCode.RequestInvalidRequest) {
                // TodayData is built here without a response, unlike the success path, and its
                // list has no banner or sections.
                _state.postValue(TodayState.Data(TodayData(userAddress, emptyList<Any>())))
            } else {
                // The retry lambda reruns load with the same address but does not post Loading
                // first, so the error stays visible until the retry finishes.
                val error = errorHandler.getFullScreenError(it) {
                    load(userAddress)
                }
                _state.postValue(TodayState.Error(error))
            }
        })
    }

    private fun postData(response: GetAreaToday.Response, userAddress: UserAddress) {
        // The order of the adds below is the order of rows on screen.
        val items: MutableList<Any> = mutableListOf()

        val searchData = getSearchData(userAddress)
        
        // The banner is added unconditionally and is always the first row.
        items.add(addArea(response.image, response.area))

        if (response.categories.isNotEmpty()) {
            items.add(getCategories(response.categories, searchData))
        }

        if (response.newRestaurants.isNotEmpty()) {
            items.add(getNewRestaurants(response.newRestaurants, searchData))
        }

        if (response.popularRestaurants.isNotEmpty()) {
            items.add(getPopularRestaurants(response.popularRestaurants, searchData))
        }

        if (response.topRatedRestaurants.isNotEmpty()) {
            items.add(getTopRestaurants(response.topRatedRestaurants, searchData))
        }

        if (response.latestUsedRestaurants.isNotEmpty()) {
            // This section gets no search location because its see-all posts SeeAllLatest, which
            // carries none.
            items.add(getLatestRestaurants(response.latestUsedRestaurants))
        }

        // Added even when the list is empty, so updateWithFavorites can always find the Favorites
        // adapter by its tag.
        items.add(getFavoriteRestaurants(response.favoriteRestaurants, searchData))

        _state.postValue(TodayState.Data(TodayData(userAddress, items), response))
    }

    private fun addArea(imageUrl: String, area: Area): BannerData {
        // The area name is inserted into the today_banner format string.
        return BannerData(imageUrl, context.getString(R.string.today_banner, area.name))
    }

    private fun getCategories(categories: List<RestaurantCategory>, searchData: SearchLocation): HorizontalListData {
        // Tapping a category goes through openCategory, which posts a Category-mode SeeAll with
        // the category's id.
        val adapter = LovelyCategoriesAdapter(categories, CategoryTag.Lovely.name) { openCategory(it, searchData) }
        val title = context.getString(R.string.lovely_categories)
        val seeAll = {
            fa.seeAll.categories()
            postAction(TodayAction.SeeAllCategories(searchData))
        }

        return HorizontalListData(title, adapter, seeAll)
    }

    private fun getNewRestaurants(restaurants: List<RestaurantBrief>, searchData: SearchLocation): HorizontalListData {
        val adapter = ExploreSomethingNewAdapter(restaurants, CategoryTag.New.name) {
            fa.restaurantOpen.new(it.ID)
            openRestaurantCallback(it)
        }

        val title = context.getString(R.string.explore_something_new)
        val seeAll = {
            fa.seeAll.new()
            openRestaurantList(title, SearchMode.New, searchData)
        }

        return HorizontalListData(title, adapter, seeAll)
    }

    private fun getPopularRestaurants(restaurants: List<RestaurantBrief>, searchData: SearchLocation): HorizontalListData {
        // Grouped so that each adapter item holds up to three restaurants.
        val groupedList = restaurants.chunked(GroupChunkCount)
        val adapter = RestaurantsGroupAdapter(groupedList, CategoryTag.MostPopular.name) {
            fa.restaurantOpen.popular(it.ID)
            openRestaurantCallback(it)
        }

        val title = context.getString(R.string.most_popular_this_week)
        val seeAll = {
            fa.seeAll.popular()
            openRestaurantList(title, SearchMode.Popular, searchData)
        }

        return HorizontalListData(title, adapter, seeAll)
    }

    private fun getTopRestaurants(restaurants: List<RestaurantBrief>, searchData: SearchLocation): HorizontalListData {
        val groupedList = restaurants.chunked(GroupChunkCount)
        val adapter = RestaurantsGroupAdapter(groupedList, CategoryTag.TopRated.name) {
            fa.restaurantOpen.top(it.ID)
            openRestaurantCallback(it)
        }

        val title = context.getString(R.string.top_rated)
        val seeAll = {
            fa.seeAll.top()
            openRestaurantList(title, SearchMode.TopRated, searchData)
        }

        return HorizontalListData(title, adapter, seeAll)
    }

    private fun getLatestRestaurants(restaurants: List<RestaurantBrief>): HorizontalListData {
        // Shown in reverse of the response order, so [A, B, C] is displayed as C, B, A.
        val adapter = RestaurantHorizontalAdapter(restaurants.reversed(), CategoryTag.Latest.name) {
            fa.restaurantOpen.latest(it.ID)
            openRestaurantCallback(it)
        }
        val title = context.getString(R.string.your_latest_orders)
        val seeAll = {
            fa.seeAll.latest()
            postAction(TodayAction.SeeAllLatest)
        }

        return HorizontalListData(title, adapter, seeAll)
    }

    private fun getFavoriteRestaurants(restaurants: List<RestaurantBrief>, searchData: SearchLocation): HorizontalListData {
        val adapter = RestaurantHorizontalAdapter(restaurants, CategoryTag.Favorites.name) {
            fa.restaurantOpen.favorites(it.ID)
            openRestaurantCallback(it)
        }
        val title = context.getString(R.string.your_favorites)
        val seeAll = {
            fa.seeAll.favorites()
            openRestaurantList(title, SearchMode.Favorite, searchData)
        }

        return HorizontalListData(title, adapter, seeAll)
    }

    private fun getSearchData(userAddress: UserAddress): SearchLocation =
        SearchLocation.Coordinates(userAddress.latitude, userAddress.longitude)

    private fun openRestaurant(restaurant: RestaurantBrief) {
        _action.postEvent(TodayAction.OpenRestaurant(restaurant))
    }

    /**
     * Builds the SeeAll action from the category's name and id, unlike openRestaurantList, which
     * takes its title from a string resource.
     */
    fun openCategory(category: RestaurantCategory, searchLocation: SearchLocation) {
        _action.postEvent(TodayAction.SeeAll(category.name, SearchMode.Category, searchLocation, category.id))
    }
    
    private fun postAction(action: TodayAction) {
        _action.postEvent(action)
    }

    /**
     * Shared by the new, popular, top-rated and favorites see-all lambdas; the title passed in is
     * the section's own title.
     */
    private fun openRestaurantList(title: String, mode: SearchMode, searchLocation: SearchLocation) {
        _action.postEvent(TodayAction.SeeAll(title, mode, searchLocation))
    }

    fun updateWithFavorites() {
        try {
            // Does nothing while the state is Loading or Error, or before any state has been
            // posted.
            val data = (_state.value as? TodayState.Data) ?: return
            val todayData = data.data

            // A failed lookup or a cast to the wrong adapter type gives null, and that section is
            // skipped.
            val popularAdapter = todayData.getAdapterByTag(CategoryTag.MostPopular.name) as? RestaurantsGroupAdapter
            val topRateAdapter = todayData.getAdapterByTag(CategoryTag.TopRated.name) as? RestaurantsGroupAdapter
            val favoritesAdapter = todayData.getAdapterByTag(CategoryTag.Favorites.name) as? RestaurantHorizontalAdapter

            if (popularAdapter != null) {
                // The groups are flattened so the manager sees one flat list. The items are
                // replaced only when the first element of the returned pair is true; the second
                // element is then regrouped with GroupChunkCount.
                val result = favoritesManager.updateBriefListModel(popularAdapter.getItems().flatten())
                if (result.first)
                    popularAdapter.setItems(result.second.chunked(GroupChunkCount))
            }

            if (topRateAdapter != null) {
                val result = favoritesManager.updateBriefListModel(topRateAdapter.getItems().flatten())
                if (result.first)
                    topRateAdapter.setItems(result.second.chunked(GroupChunkCount))
            }

            if (favoritesAdapter != null) {
                // The favorites list is flat, so it is passed in without flattening and set back
                // without regrouping.
                val result = favoritesManager.recreateFavoritesList(favoritesAdapter.getItems())
                if (result.first)
                    favoritesAdapter.setItems(result.second)
            }
        } catch (ex: Exception) {
            // Any exception is logged and swallowed, and the adapters keep the items they had.
            ex.printStackTrace()
            Logger.e(TAG, "Failed to update favorites", ex)
        }
    }
}
