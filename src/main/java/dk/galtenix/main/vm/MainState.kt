/*
 * A closed set of screen states, where only Error carries data: the screen to show.
 */
package dk.galtenix.main.vm

import dk.galtenix.core.ui.ErrorScreenData

sealed class MainState {
  object Loading : MainState()
  object Loaded : MainState()
  object NoLocation : MainState()
  data class Error(val error: ErrorScreenData) : MainState()
}
