package app.livingroom;

/** What is being reshared. */
public enum ReshareSourceType {
    LINK,
    POST,
    STORY
}
