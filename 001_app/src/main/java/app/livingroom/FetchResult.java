package app.livingroom;

/**
 * Hears the image fetch a feed host starts for an attachment; hosts hand one back for the image
 * component to report its request to.
 */
public interface FetchResult extends ImageListener {
}
