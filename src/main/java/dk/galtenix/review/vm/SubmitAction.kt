/*
 * One-shot submit outcomes: show loading, finish, or an error message resource id.
 */
package dk.galtenix.review.vm

sealed class SubmitAction {
    object ShowLoading : SubmitAction()
    object Finish : SubmitAction()
    data class Error(val errorMessageRes: Int) : SubmitAction()
}
