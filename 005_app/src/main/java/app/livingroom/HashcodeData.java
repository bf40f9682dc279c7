package app.livingroom;

/**
 * Whether the player's view and its story still match: the hash codes of the container and of
 * the texture view's parent, and the story cache ids of the params and of the video state.
 */
public final class HashcodeData extends ValidationRecord {
    public String containerHashcode;
    public String textureViewParentHashcode;
    public String rvpParamStoryCacheId;
    public String videoStateStoryCacheId;
}
