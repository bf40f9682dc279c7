package app.livingroom;

/**
 * The header of a single-publisher channel: who publishes its videos, the viewer's following of
 * them, and the video the header introduces.
 */
public final class PublisherInfo extends HeaderParams {
    public final String displayName;
    public final String profilePictureUri;
    public final boolean followStatus;
    public final boolean isFollowed;
    public final boolean subscribeStatus;
    public final boolean secondarySubscribeStatus;
    public final String actorId;

    public PublisherInfo(PublisherInfoBuilder builder) {
        super(builder.targetId);
        this.displayName = builder.displayName;
        this.profilePictureUri = builder.profilePictureUri;
        this.followStatus = builder.followStatus;
        this.isFollowed = builder.isFollowed;
        this.subscribeStatus = builder.subscribeStatus;
        this.secondarySubscribeStatus = builder.secondarySubscribeStatus;
        this.actorId = builder.actorId;
    }
}
