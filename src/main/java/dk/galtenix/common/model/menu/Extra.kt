package dk.galtenix.common.model.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Extra(
    @SerialName("ID")
    val id: Int,
    @SerialName("Name")
    val name: String,
    @SerialName("Price")
    val price: Double,
    @SerialName("IsDefault")
    val isDefault: Boolean,
    @SerialName("Nutrition1")
    val nutrition1: Int,
    @SerialName("Nutrition2")
    val nutrition2: Int,
    @SerialName("Nutrition3")
    val nutrition3: Int,
    @SerialName("Nutrition4")
    val nutrition4: Int,
    @SerialName("Nutrition5")
    val nutrition5: Int,
    @SerialName("Nutrition6")
    val nutrition6: Int,
    @SerialName("Nutrition7")
    val nutrition7: Int,
    @SerialName("CartID")
    val cartID: String
) : crossplatform.io.Serializable {
    /**
     * Equality uses only id, so two extras with the same ID but different price, name or cartID
     * are equal, and sets or maps keep just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Extra

        return id == other.id
    }

    /**
     * Returns id so equal extras always hash alike, matching equals.
     */
    override fun hashCode(): Int {
        return id
    }
}
