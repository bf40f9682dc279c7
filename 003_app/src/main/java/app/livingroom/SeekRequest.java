package app.livingroom;

/**
 * Where a player starts playing from. A negative position means wherever it stands now.
 */
public final class SeekRequest {
    public static final SeekRequest DEFAULT = new SeekRequest(-1, -1);

    public final int positionMs;
    public final int flags;

    public SeekRequest(int positionMs, int flags) {
        this.positionMs = positionMs;
        this.flags = flags;
    }
}
