/*
 * Requires every implementer to supply a read-only function string property.
 */
package dk.galtenix.common.client.data

interface ApiData {
  val function: String
}
