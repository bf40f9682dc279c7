/*
 * Payload-free event forwarded when the action bar's second badge is clicked.
 */
package app.livingroom;

public final class EmptyEvent {
}
