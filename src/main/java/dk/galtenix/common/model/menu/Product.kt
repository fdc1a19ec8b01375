/*
 * Holds one menu product as it is read from or written to serialized data, where each key is the
 * capitalised name given in its SerialName and kotlinx.serialization does the decoding and
 * encoding. The discount type goes through DiscountTypeSerializer rather than the default
 * serializer for DiscountType, and the class also implements crossplatform.io.Serializable.
 */
package dk.galtenix.common.model.menu

import dk.galtenix.common.model.order.DiscountType
import dk.galtenix.common.model.order.DiscountTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so kotlinx.serialization fails to decode input that is missing
 * any of these keys. The Description key fills descriptionText, not a property with the same name.
 */
@Serializable
data class Product(
    @SerialName("ID") val id: Int,
    @SerialName("Name") val name: String,
    @SerialName("Heading") val heading: String,
    @SerialName("Description") val descriptionText: String,
    @SerialName("Comments") val comments: String,
    @SerialName("AllergyInfo") val allergyInfo: String,
    @SerialName("ProductCode") val productCode: String,
    @SerialName("BarCode") val barCode: String,
    @SerialName("Image") val image: String,
    @SerialName("DiscountType")
    @Serializable(with = DiscountTypeSerializer::class)
    val discountType: DiscountType,
    @SerialName("DiscountValue") val discountValue: Double,
    @SerialName("IsAdult") val isAdult: Boolean,
    @SerialName("Delivery") val delivery: Boolean,
    @SerialName("CustomerPickup") val customerPickup: Boolean,
    @SerialName("DineIn") val dineIn: Boolean,
    @SerialName("PriceMinimum") val priceMinimum: Double,
    @SerialName("PriceMaximum") val priceMaximum: Double,
    @SerialName("SpecialCategories") val specialCategories: List<Int>,
    @SerialName("Allergens") val allergens: List<AllergenType>,
    @SerialName("RelatedProducts") val relatedProducts: List<Int>,
    @SerialName("ProductVersions") val productVersions: List<ProductVersion>
) : crossplatform.io.Serializable
