/*
 * Empty class with no members, holding neither state nor behavior.
 */
package dk.galtenix;

public class DataBindingInfo {

}
