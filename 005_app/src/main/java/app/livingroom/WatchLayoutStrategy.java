package app.livingroom;

/** The layout of the Watch tab's players: the video fills its box, cropped where it must be. */
public final class WatchLayoutStrategy extends PlayerLayoutStrategy {
    @Override
    public boolean shouldCropToFit() {
        return true;
    }
}
