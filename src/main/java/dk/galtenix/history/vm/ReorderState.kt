/*
 * Outcome of a reorder request: in progress, succeeded, or failed with a displayable message.
 */
package dk.galtenix.history.vm

sealed class ReorderState {
    object Loading : ReorderState()
    object Success : ReorderState()
    data class Error(val errorMessage: String) : ReorderState()
}
