package crossplatform.io

/**
 * Models that travel in Bundles and Intents.
 */
typealias Serializable = java.io.Serializable
