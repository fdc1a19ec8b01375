package dk.galtenix.common.model.restaurant

import crossplatform.datetime.DateTime
import dk.galtenix.common.serialization.KDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
  [
	{
		"CreateDate": "\/Date(1469776002847+0200)\/",
		"UserID": 3,
		"RestaurantID": 37,
		"OrderID": 660,
		"RatingComments": "",
		"RatingFood": 5.0,
		"RatingValue": 5.0,
		"RatingService": 5.0,
		"RatingDelivery": 5.0,
		"Favorite": false,
	}
  ]
 */
@Serializable
data class RestaurantRating(
    @SerialName("OrderID")
    val orderId: Int,

    @SerialName("CreateDate")
    @Serializable(with = KDateTimeSerializer::class)
    val createDate: DateTime,

    @SerialName("RestaurantID")
    val restaurantId: Int,

    @SerialName("UserID")
    val userId: Int,

    @SerialName("Name")
    val name: String,

    @SerialName("RatingFood")
    val ratingFood: Float,

    @SerialName("RatingDelivery")
    val ratingDelivery: Float,

    @SerialName("RatingService")
    val ratingService: Float,

    @SerialName("RatingValue")
    val ratingValue: Float,

    @SerialName("RatingComments")
    val ratingComments: String,

    @SerialName("Favorite")
    val favorite: Boolean
)
