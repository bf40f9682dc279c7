package app.livingroom;

/** A cache policy whose pictures stay valid six hours, refilled from the given source. */
public final class ShortLivedCachePolicy extends CachePolicy {
    public final ProfilePicDataSource dataSource;

    public ShortLivedCachePolicy(ProfilePicDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
