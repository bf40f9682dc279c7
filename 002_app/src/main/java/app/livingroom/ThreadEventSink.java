package app.livingroom;

/**
 * Where a thread's message events are forwarded to; the emitter that takes them implements it.
 */
public interface ThreadEventSink {
}
