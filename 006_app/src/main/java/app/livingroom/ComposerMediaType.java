package app.livingroom;

/** The kind of a post's content as camera events log it where no media item gives one. */
public enum ComposerMediaType {
    TEXT_BACKGROUND
}
