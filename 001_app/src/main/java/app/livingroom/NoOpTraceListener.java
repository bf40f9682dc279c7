package app.livingroom;

/** A trace listener that does nothing with the traces. */
public final class NoOpTraceListener {
}
