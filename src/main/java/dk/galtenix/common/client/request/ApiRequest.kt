/*
 * Wraps a request payload of generic type T with client identity, language, test flag and function
 * name, so one envelope shape can carry different payloads.
 */
package dk.galtenix.common.client.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializing needs a serializer for T as well. userToken is the only var, so it can be set after
 * construction. appVersion is written under the key ClientVersion, not its property name.
 */
@Serializable
class ApiRequest<T> (
    @SerialName("Website")
    val website: String,
    @SerialName("CompanyID")
    val companyID: Int,
    @SerialName("ClientCode")
    val clientCode: String,
    @SerialName("ClientVersion")
    val appVersion: String,
    @SerialName("Language")
    val language: String,
    @SerialName("TestMode")
    val testMode: Boolean,
    @SerialName("UserToken")
    var userToken: String = "",
    @SerialName("Function")
    val functionName: String,
    @SerialName("Data")
    val data: T
)
