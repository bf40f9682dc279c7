/*
 * Marker event with no fields, sent by HeadingCallback when the heading indicator resets.
 */
package app.livingroom;

public final class HeadingResetEvent extends BasePlayerEvent {
}
