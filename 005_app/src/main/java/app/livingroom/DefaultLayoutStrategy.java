package app.livingroom;

/** The layout of players with no surface of their own: the video fits its box. */
public final class DefaultLayoutStrategy extends PlayerLayoutStrategy {
    @Override
    public boolean shouldCropToFit() {
        return false;
    }
}
