package app.livingroom;

/**
 * Which hash an upload's file is identified by.
 */
public enum HashMode {
    DEFAULT,
    SECONDARY
}
