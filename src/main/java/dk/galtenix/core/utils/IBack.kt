/*
 * An empty marker interface that declares no members.
 */
package dk.galtenix.core.utils

interface IBack
