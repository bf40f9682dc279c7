package app.livingroom;

/** Where in a story's comments a composer's comment goes. */
public enum CommentPlacement {
    TOP_LEVEL
}
