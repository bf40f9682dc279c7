package app.livingroom;

/**
 * What the photos feed is fetched for: the owner of the media, the token of the media set, the
 * surface it was opened from and the story the photos belong to.
 */
public final class FeedFetchArgs {
    public String ownerId;
    public String mediaToken;
    public String photosFragment;
    public String storyId;
}
