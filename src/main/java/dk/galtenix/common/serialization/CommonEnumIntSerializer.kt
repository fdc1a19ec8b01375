package dk.galtenix.common.serialization

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Array<T>.serial(): Array<Int> where T: Enum<T>, T: SerialEnum {
    // A null code falls back to the ordinal, which changes if constants are reordered.
    return map { enum ->
        enum.code ?: enum.ordinal
    }.toTypedArray()
}
