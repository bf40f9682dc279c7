package app.livingroom;

/** The layout of videos in groups: the video fits its box. */
public final class GroupLayoutStrategy extends PlayerLayoutStrategy {
    @Override
    public boolean shouldCropToFit() {
        return false;
    }
}
