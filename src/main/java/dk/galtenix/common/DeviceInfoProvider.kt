package dk.galtenix.common

/**
 * Both values are non-null Strings, so every implementation must always supply one.
 */
interface DeviceInfoProvider {
    val deviceId: String
    val firebaseToken: String
}
