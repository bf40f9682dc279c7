package app.livingroom;

/** Posted on a player's bus when the size of the video's frames changes: width, height and rotation. */
public final class VideoSizeUpdatedEvent extends BasePlayerEvent {
    public final int width;
    public final int height;
    public final int rotationDegrees;

    public VideoSizeUpdatedEvent(int width, int height, int rotationDegrees) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }
}
