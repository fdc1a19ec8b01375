/*
 * Turns a category's relative image paths into picture server URLs with fixed size segments.
 */
package dk.galtenix.common.model.restaurant

import dk.galtenix.common.config.AppConfig

/**
 * Example: image "/a.jpg" becomes pictureServerUrl + "/253x177/a.jpg"; the header uses "/240x240".
 */
val RestaurantCategory.withConfig: (AppConfig) -> RestaurantCategory
    get() = { apiConfig: AppConfig ->
        copy(
            image = apiConfig.pictureServerUrl + "/253x177" + image,
            imageHeader = apiConfig.pictureServerUrl + "/240x240" + imageHeader
        )
    }
