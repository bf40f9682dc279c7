package app.livingroom;

/** Makes the story menu surface a media gallery's UFI environment shows its menus on. */
public interface ContentCallbackFactory extends SurfaceFactory {
}
