/*
 * Maps an episode action string to its VisibilityState2 constant, or to null when the string is
 * null, blank or unknown.
 */
package app.livingroom;

public final class EpisodeActionMapper {
    /**
     * Matching is exact and case-sensitive, and only the blank check trims: " watch_trailer" with
     * a leading space is not blank, fails every equals test and returns null.
     */
    public static Integer fromActionString(String action) {
        if (action == null || action.trim().length() == 0) {
            return null;
        } else if (action.equals("watch_trailer")) {
            return VisibilityState2.WATCH_TRAILER;
        } else {
            if (action.equals("latest_episode")) {
                return VisibilityState2.LATEST_EPISODE;
            } else if (action.equals("resume_episode")) {
                return VisibilityState2.RESUME_EPISODE;
            } else if (action.equals("new_episode")) {
                return VisibilityState2.NEW_EPISODE;
            } else {
                return null;
            }
        }
    }
}
