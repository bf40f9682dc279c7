package app.livingroom;

/** How a story is viewed: on its own, or in the viewer that combines a story with its feed. */
public enum StoryViewerMode {
    STANDARD,
    COMBINED
}
