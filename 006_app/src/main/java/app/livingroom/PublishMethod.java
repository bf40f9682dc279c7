package app.livingroom;

/**
 * How an upload's post is published.
 */
public enum PublishMethod {
    MULTIMEDIA,
    EDIT_MULTIMEDIA,
    BIZ_MULTIMEDIA
}
