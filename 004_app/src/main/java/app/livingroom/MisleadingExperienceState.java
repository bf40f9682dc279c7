/*
 * Has one constant, INITIAL, so a key's initial state is either INITIAL or null.
 */
package app.livingroom;

public enum MisleadingExperienceState {
    INITIAL
}
