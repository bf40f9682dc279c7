/*
 * Tags each buffered signal as a success or a failure.
 */
package app.livingroom;

public enum SignalType {
    SUCCESS,
    FAILURE;

}
