package app.livingroom;

/** What the tile of a guest shows: whose it is, their name, its size and the active badge. */
public final class GuestTileParams {
    public final String actorId;
    public String name;
    public int size;
    public boolean showActiveBadge;

    public GuestTileParams(String actorId) {
        this.actorId = actorId;
    }
}
