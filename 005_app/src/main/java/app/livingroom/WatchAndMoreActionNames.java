/*
 * Maps action codes 0 through 7 to their snake-case action names.
 */
package app.livingroom;

public final class WatchAndMoreActionNames extends FlagUtils {
    public static String getActionName(Integer num) {
        // A null argument throws NullPointerException while unboxing.
        switch (num.intValue()) {
            case 0:
                return "handle_invalid_protocol";
            case 1:
                return "start_external_activity";
            case 2:
                return "render_social_context_in_loading";
            case 3:
                return "exit_watch_and_more";
            case 4:
                return "video_attempt_to_play";
            case 5:
                return "show_invalid_protocol_error_msg";
            case 6:
                return "fix_invalid_protocol_by_fallback_url";
            case 7:
                return "intercept_closing_browser";
            default:
                // Any code outside 0 through 7 throws NullPointerException instead of returning a
                // name.
                throw new NullPointerException();
        }
    }
}
