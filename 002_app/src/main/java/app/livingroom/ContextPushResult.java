/*
 * The two outcomes a context push can report: PUSHED or FAILED.
 */
package app.livingroom;

public enum ContextPushResult {
    PUSHED,
    FAILED
}
