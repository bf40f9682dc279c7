package app.livingroom;

/** How a Groot player lays its video out in its box: cropped to fill it, or fitted inside it. */
public abstract class PlayerLayoutStrategy {
    public abstract boolean shouldCropToFit();
}
