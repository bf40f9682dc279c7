/*
 * Declares no members; only its implicit no-argument constructor exists.
 */
package app.livingroom;

public final class StreamSorter {
}
