/*
 * Three states that let tab selection and list scrolling ignore each other's callbacks.
 */
package dk.galtenix.restaurant.util

enum class AttacherState {
    IDLE,
    TAB_SELECTED,
    RECYCLERVIEW_SCROLLING
}
