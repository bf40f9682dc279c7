package app.livingroom;

/**
 * The React Native route of the profile frame editor, with its parameters: whether the picture
 * already has a frame, the media, the search the editor opens with (may be null), whether to show
 * the frame header, and the unframed picture's uri.
 */
public final class RouteParamsFactory {
    public static final String FRAME_EDITOR_ROUTE = "/profile_frames?has_frame=%s&media_id=%s&search_query=%s&show_header=%s&image_uri=%s";

    private RouteParamsFactory() {
    }

    public static FormattedString create(boolean hasFrame, String mediaId, String searchQuery, boolean showHeader, String imageUri) {
        return new FormattedString(FRAME_EDITOR_ROUTE, new Object[]{hasFrame, mediaId, searchQuery, showHeader, imageUri});
    }
}
