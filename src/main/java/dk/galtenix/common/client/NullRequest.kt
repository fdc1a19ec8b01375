package dk.galtenix.common.client

import kotlinx.serialization.Serializable

/** Use this class to represent that a request takes no arguments */
@Serializable class NullRequest
