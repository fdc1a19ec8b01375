/*
 * Holds shared constants: the SMS verification timer length in milliseconds, display and server
 * date-time patterns, push messaging topic naming, and image size strings passed as
 * width-by-height text.
 */
package dk.galtenix.common.config

object Constants {
    const val smsVerificationTimerTime = 2 * 60 * 1000L // 2 minutes

    const val dateFormat = "dd/MM/yyyy"
    const val timeFormat = "HH:mm"
    const val printDateTimeFormat = "$dateFormat, $timeFormat"

    const val serverDateTimeFormat = "yyyy-MM-dd'T'HH:mm:ss"

    private const val MESSAGING_TOPIC_NEWS_AND_OFFERS = "news_and_offers"
    private const val MESSAGING_TOPIC_STAGE_SUFFIX = "_stage"
    /**
     * The stage suffix is added only when isProduction is false, so true gives "news_and_offers"
     * and false gives "news_and_offers_stage".
     */
    val messagingTopicNewsAndOffers: (Boolean) -> String = { isProduction: Boolean ->
        MESSAGING_TOPIC_NEWS_AND_OFFERS + (if (isProduction) "" else MESSAGING_TOPIC_STAGE_SUFFIX)
    }

    const val imageSizeProduct = "750x750"
    const val imageSizeMenuCardItem = "240x240"
    const val imageSizeRestaurantImage = "253x177"
    const val imageSizeRestaurantHeader = "240x240"
}
