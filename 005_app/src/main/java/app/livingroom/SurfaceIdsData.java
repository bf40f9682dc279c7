package app.livingroom;

/**
 * Which video the player's surface shows now and which it showed last.
 */
public final class SurfaceIdsData extends ValidationRecord {
    public String videoIdNow;
    public String videoIdLast;
}
