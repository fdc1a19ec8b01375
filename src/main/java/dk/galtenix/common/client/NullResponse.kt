package dk.galtenix.common.client

import kotlinx.serialization.Serializable

/** Use this class to represent that a response has no fields */
@Serializable class NullResponse
