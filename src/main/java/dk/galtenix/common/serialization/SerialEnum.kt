/*
 * Supplies an enum's integer wire code; when it is null, the ordinal is written instead.
 */
package dk.galtenix.common.serialization

interface SerialEnum {

    val code: Int?
}
