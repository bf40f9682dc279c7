/*
 * Six distinct Sentinel instances; each equals only itself, so each can act as a marker that no
 * other object matches.
 */
package app.livingroom;

public final class SentinelConstants {
    public static final Sentinel SENTINEL_0 = new Sentinel();
    public static final Sentinel SENTINEL_1 = new Sentinel();
    public static final Sentinel SENTINEL_2 = new Sentinel();
    public static final Sentinel SENTINEL_3 = new Sentinel();
    public static final Sentinel SENTINEL_4 = new Sentinel();
    public static final Sentinel SENTINEL_5 = new Sentinel();
}
