/*
 * Holds the url and text that BannerVH binds into a banner row.
 */
package dk.galtenix.main.model

data class BannerData(val url: String, val text: String)
