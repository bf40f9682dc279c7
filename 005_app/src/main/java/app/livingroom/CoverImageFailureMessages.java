/*
 * Turns a numeric validation failure code into the reason text that is logged for it. The codes
 * cover cover-image visibility, first-frame timing, texture-view and surface reuse, plugin order,
 * subtitles and on-screen checks. The lookup is a plain switch with no state.
 */
package app.livingroom;

public final class CoverImageFailureMessages {
    /**
     * Codes 1 through 34 each have their own text. The argument is unboxed first, so a null
     * Integer throws NullPointerException instead of reaching the default.
     */
    public static String getCoverImageFailureMessage(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "Cover image invisible after onMount.";
            case 2:
                return "Cover image load failed.";
            case 3:
                return "Cover image  not hidden on video playing.";
            case 4:
                return "Cover image not released on video playing.";
            case 5:
                return "Cover image not hidden after first frame rendered.";
            case 6:
                return "Cover image invisible after image final set.";
            case 7:
                return "Cover image not hidden on video started playing.";
            case 8:
                return "Cover image not shown";
            case 9:
                return "FFrendered to cover image release timeout.";
            case 10:
                return "First frame not rendered.";
            case 11:
                return "Video on display to FFrendered time out.";
            case 12:
                return "Started playing to FFrendered time out.";
            case 13:
                return "Video on display not trigger.";
            case 14:
                return "Video not start playing.";
            case 15:
                return "ReliableTextureView not used in sponsored video.";
            case 16:
                return "TextureViewTag, OriginalTag and videoId  different.";
            case 17:
                return "TextureViewTag , OriginalTag or videoId not  set up.";
            case 18:
                return "TextureView was used by other video";
            case 19:
                return "Different video use same surface.";
            case 20:
                return "Lack plugin.";
            case 21:
                return "Plugin wrong order.";
            case 22:
                return "TextureView parent changed.";
            case 23:
                return "Same video but different story.";
            case 24:
                return "Lack data, check related data map";
            case 25:
                return "subtitle view not set up";
            case 26:
                return "subtitle not visible as expected";
            case 27:
                return "failed fetching subtitle";
            // Codes 28 to 30 return snake_case tokens rather than sentences, so anything matching
            // on these values must use the exact strings.
            case 28:
                return "request_failed";
            case 29:
                return "request_disabled";
            case 30:
                return "empty_or_null_subtitle";
            case 31:
                return "Video not on screen";
            case 32:
                return "video has never on screen";
            case 33:
                return "lack  onScreen or was onScreen data.";
            case 34:
                return "cover_image_component_is_null";
            // This is the fallback for 0, negative codes and any code above 34, so an unknown code
            // still yields a message and never null. Example: getCoverImageFailureMessage(35)
            // returns this hiding-timeout text.
            default:
                return "Cover image hidding to FFrendered timeout.";
        }
    }
}
