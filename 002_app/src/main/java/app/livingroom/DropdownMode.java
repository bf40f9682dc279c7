/*
 * Two modes for the typeahead: NORMAL or NO_DROPDOWN.
 */
package app.livingroom;

public enum DropdownMode {
    NORMAL,
    NO_DROPDOWN
}
