/*
 * Adds two derived views of RestaurantBrief: one space-joined text for searching, and a copy whose
 * image paths are made absolute.
 */
package dk.galtenix.common.model.restaurant

import dk.galtenix.common.config.AppConfig

val RestaurantBrief.searchString: String
    get() = name + " " + categoryNames + " " + descriptionText

/**
 * Each call prefixes the server URL again, so apply it once per brief.
 */
val RestaurantBrief.withConfig: (AppConfig) -> RestaurantBrief
    get() = { apiConfig: AppConfig ->
        copy(
            image = apiConfig.pictureServerUrl + image,
            imageGrid = apiConfig.pictureServerUrl + imageGrid,
            imageHeader = apiConfig.pictureServerUrl + imageHeader
        )
    }
