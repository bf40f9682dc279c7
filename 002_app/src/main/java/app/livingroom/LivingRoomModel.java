package app.livingroom;

/**
 * One state of the living room the viewer is in: its story, and the viewer it is shown to.
 */
public final class LivingRoomModel {
    public final LivingRoomStory story;
    public final ViewerContextProvider viewer;
    /** The room itself as the server gives it; null until it is known. */
    public LivingRoomInfo info;

    public LivingRoomModel(LivingRoomStory story, ViewerContextProvider viewer) {
        this.story = story;
        this.viewer = viewer;
    }
}
