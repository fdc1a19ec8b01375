/*
 * Callback that receives the search result the user picked.
 */
package dk.galtenix.geolocation.view

import dk.galtenix.common.model.SearchResult

interface AddressSearchCallback {
    fun onSearchResultSelected(searchResult: SearchResult)
}
