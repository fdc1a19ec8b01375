/*
 * Describes a special category read from serialized data whose keys are capitalized, such as ID,
 * CreateDate and Name.
 */
package dk.galtenix.common.model.menu

import crossplatform.datetime.DateTime

import dk.galtenix.common.serialization.KDateTimeSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The createDate field is read and written through KDateTimeSerializer rather than a default
 * serializer.
 */
@Serializable
data class SpecialCategory(
    @SerialName("ID")
    val iD: Int,
    @SerialName("CreateDate")
    @Serializable(with = KDateTimeSerializer::class)
    val createDate: DateTime,
    @SerialName("Name")
    val name: String,
    @SerialName("Description")
    val descriptionText: String,
    @SerialName("Image")
    val image: String
) : crossplatform.io.Serializable
