package app.livingroom;

/** How the user is moving a panorama view at the moment. */
public enum InteractionMode {
}
