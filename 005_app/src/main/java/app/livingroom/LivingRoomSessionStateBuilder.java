package app.livingroom;

/**
 * Gathers the parts of a new LivingRoomModel: mostly copied from the current one, with the parts
 * that changed replaced.
 */
public final class LivingRoomSessionStateBuilder {
    public LivingRoomStory story;
    public ViewerContextProvider viewer;
    public LivingRoomInfo info;
    public Object viewerState;
    public Object playbackState;
    public Object queue;
    public Object participants;
    public Object settings;
}
