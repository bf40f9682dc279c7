package app.livingroom;

/** Collects a PublisherInfo field by field. */
public final class PublisherInfoBuilder {
    public String displayName;
    public String profilePictureUri;
    public boolean followStatus;
    public boolean isFollowed;
    public boolean subscribeStatus;
    public boolean secondarySubscribeStatus;
    public String targetId;
    public String actorId;
}
