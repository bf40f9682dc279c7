package app.livingroom;

/** Where the fling plugin reads its dimensions from. */
public final class FlingPluginParams {
    public FlingDimensionProvider dimensionProvider;
}
