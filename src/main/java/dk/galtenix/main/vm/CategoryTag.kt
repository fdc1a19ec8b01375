/*
 * Names the groups a restaurant category list can belong to, including Lovely and Favorites.
 */
package dk.galtenix.main.vm

enum class CategoryTag {
    Lovely, New, MostPopular, TopRated, Latest, Favorites
}
