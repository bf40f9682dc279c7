/*
 * Declares an empty final class with no fields or methods.
 */
package app.livingroom;

public final class PerfEventSink {
}
