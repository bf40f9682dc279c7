/*
 * An empty final class with no state or behaviour.
 */
package app.livingroom;

public final class PerfMarkerSink {
}
