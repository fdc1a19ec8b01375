/*
 * Account kinds, each with an integer code, serialized through UserTypeSerializer instead of by
 * default enum handling.
 */
package dk.galtenix.common.model.user

import dk.galtenix.common.serialization.SerialEnum

import kotlinx.serialization.Serializable

@Serializable(with = UserTypeSerializer::class)
enum class UserType(override val code: Int) : SerialEnum {
    None(0),
    Normal(1),
    Company(2),
    Supervised(3),
    External(4)
}
