package app.livingroom;

/**
 * One state of the living room the viewer is in: its story, and the viewer it is shown to.
 */
public final class LivingRoomModel {
    public final LivingRoomStory story;
    public final ViewerContextProvider viewer;
    /** The room itself as the server gives it; null until it is known. */
    public LivingRoomInfo info;

    /** What the viewer sees and does in the room, its playback, queue, participants and settings; null until known. */
    public Object viewerState;
    public Object playbackState;
    public Object queue;
    public Object participants;
    public Object settings;

    public LivingRoomModel(LivingRoomStory story, ViewerContextProvider viewer) {
        this.story = story;
        this.viewer = viewer;
    }

    public LivingRoomModel(LivingRoomSessionStateBuilder builder) {
        this.story = builder.story;
        this.viewer = builder.viewer;
        this.info = builder.info;
        this.viewerState = builder.viewerState;
        this.playbackState = builder.playbackState;
        this.queue = builder.queue;
        this.participants = builder.participants;
        this.settings = builder.settings;
    }
}
