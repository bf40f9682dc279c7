package app.livingroom;

/** The layout of videos in stories: the video fills the screen, cropped where it must be. */
public final class StoriesLayoutStrategy extends PlayerLayoutStrategy {
    @Override
    public boolean shouldCropToFit() {
        return true;
    }
}
