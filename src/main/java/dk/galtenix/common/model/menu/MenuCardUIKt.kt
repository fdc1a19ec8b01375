/*
 * Builds an item's search text by joining its name, description and category with single spaces.
 */
@file:JvmName("MenuCardUIKt")

package dk.galtenix.common.model.menu

val MenuCardUI.Item.searchString: String
    get() = "$name $descriptionText $category"
