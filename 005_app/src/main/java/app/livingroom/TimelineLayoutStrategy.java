package app.livingroom;

/** The layout of videos on timelines: the video fits its box. */
public final class TimelineLayoutStrategy extends PlayerLayoutStrategy {
    @Override
    public boolean shouldCropToFit() {
        return false;
    }
}
