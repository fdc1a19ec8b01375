/*
 * Works as a (RestaurantCategory) -> String function and returns the category's name unchanged.
 */
package dk.galtenix.common.model.restaurant

internal object FormattedCategoryName: Function1<RestaurantCategory, String> {
    override fun invoke(category: RestaurantCategory) = category.name
}
