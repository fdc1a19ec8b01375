/*
 * Search modes, each carried as an integer code rather than its name.
 */
package dk.galtenix.common.model.restaurant

import dk.galtenix.common.serialization.SerialEnum

import kotlinx.serialization.Serializable

/**
 * The serializer is given None as its default.
 */
@Serializable(with = SearchModeCodeSerializer::class)
enum class SearchMode(override val code: Int) : SerialEnum {
    None(0),
    New(1),
    Popular(2),
    TopRated(3),
    Near(4),
    Delivery(5),
    Favorite(6),
    UserRecent(7),
    Alphabetical(8),
    /**
     * Category breaks the 0–8 sequence with code 999.
     */
    Category(999),
    ;

}
