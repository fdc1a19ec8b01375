/*
 * Serializable CMS page entry holding a page name and its URL.
 */
package dk.galtenix.common.model.user

import kotlinx.serialization.Serializable

@Serializable
data class CmsPage(
    val name: String,
    val url: String
) : crossplatform.io.Serializable
