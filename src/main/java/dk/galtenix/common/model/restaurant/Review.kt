/*
 * Holds one review's author name, date, rating and comment.
 */
package dk.galtenix.common.model.restaurant

data class Review(
    val photoUrl: String,
    val name: String,
    val date: String,
    val ratingValue: Float,
    val comment: String
)
