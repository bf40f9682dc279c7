/*
 * Marker player event with no fields; only its type carries meaning.
 */
package app.livingroom;

public final class ResetEvent extends BasePlayerEvent {
}
