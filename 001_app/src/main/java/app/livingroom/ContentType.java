package app.livingroom;

/** The kind of content a story card holds; the card keeps it as it is given. */
public final class ContentType {
}
