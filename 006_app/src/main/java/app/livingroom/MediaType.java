package app.livingroom;

/**
 * Only Photo gets an uploaded id when a story is published.
 */
public enum MediaType {
    Photo,
    Video,
    File
}
