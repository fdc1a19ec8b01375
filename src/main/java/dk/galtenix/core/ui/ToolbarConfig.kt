/*
 * A mutable toolbar setup: a title plus left and right buttons, both defaulting to None.
 */
package dk.galtenix.core.ui

data class ToolbarConfig(
    var title: String,
    var leftButton: ToolbarButton = ToolbarButton.None,
    var rightButton: ToolbarButton = ToolbarButton.None
)
