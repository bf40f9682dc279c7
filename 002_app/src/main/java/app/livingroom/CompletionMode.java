package app.livingroom;

/** How a completion check treats a fetch whose first answer has not come yet. */
public enum CompletionMode {
    DEFAULT
}
