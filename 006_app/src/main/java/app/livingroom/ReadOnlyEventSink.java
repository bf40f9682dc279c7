/*
 * Extends EventSink without adding any members or behaviour.
 */
package app.livingroom;

public final class ReadOnlyEventSink extends EventSink {
}
