/*
 * Marker type with no fields; dispatch sends only the interface token, as code 39.
 */
package app.livingroom;

public final class NoopMessage extends CallbackMessage {
}
