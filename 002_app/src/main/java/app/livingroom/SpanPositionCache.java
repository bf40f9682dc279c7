/*
 * Static scratch array that every StaggeredScrollRangeListener shares for per-span positions.
 */
package app.livingroom;

public final class SpanPositionCache {
    public static int[] cachedSpanPositions;
}
