package app.livingroom;

/**
 * Names the page an inline like block likes.
 */
public interface InlineLikeListener {
    String getPageId();
}
