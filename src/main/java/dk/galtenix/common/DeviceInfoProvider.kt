package dk.galtenix.common

/**
 * deviceId is always supplied; firebaseToken is null when it could not be fetched.
 */
interface DeviceInfoProvider {
    val deviceId: String
    val firebaseToken: String?
}
