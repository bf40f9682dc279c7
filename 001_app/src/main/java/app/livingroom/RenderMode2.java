package app.livingroom;

/** How a spherical view is rendered. */
public enum RenderMode2 {
    CUBE_MAP
}
