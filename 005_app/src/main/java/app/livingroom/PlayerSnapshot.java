package app.livingroom;

/**
 * What a player showed when it started playing: the story cache ids and descriptions of its view
 * and container, taken from its log entry, with the entry itself.
 */
public final class PlayerSnapshot implements ContentEvent {
    public final CoverImageStats stats;
    public final String storyCacheId;
    public final String cacheId;
    public final String containerDescription;
    public final String viewDescription;

    public PlayerSnapshot(CoverImageStats stats) {
        this.stats = stats;
        this.storyCacheId = stats.storyCacheId;
        this.cacheId = stats.cacheId;
        this.containerDescription = stats.containerDescription;
        this.viewDescription = stats.viewDescription;
    }
}
