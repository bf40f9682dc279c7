package app.livingroom;

/**
 * Lets a mask effect load more of its assets while it runs; it counts the loads it was asked for.
 */
public final class MaskLoaderAdapter {
    public int requestedLoads;
}
