package app.livingroom;

/** The surface a composed video player is built for; the social player builds its own on DEFAULT. */
public enum ComposedPlayerSurface {
    DEFAULT
}
