package app.livingroom;

/**
 * Formats of the URIs that action links open; %s takes the value the link carries.
 */
public final class UriFormats {
    public static final String ACTION_LINK_NODE_URI = "fb://action_link_node/%s";

    private UriFormats() {
    }
}
