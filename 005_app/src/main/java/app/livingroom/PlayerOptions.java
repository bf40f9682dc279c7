package app.livingroom;

/** How a player was asked to be made: whether it reuses its surface and may be warmed up. */
public final class PlayerOptions {
    public boolean reuseSurface;
    public boolean allowWarmup;
}
