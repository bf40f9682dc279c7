package app.livingroom;

public final class ComposerSurfaceJ {
    public static volatile ComposerSurfaceJ instance;
}
