/*
 * Maps numeric reject codes to the failure-reason strings sent in force-play logs.
 */
package app.livingroom;

public final class ScrubberDotMismatchReason {
    public static final String getMismatchReason(final Integer errorCode) {
        // Codes 1 to 5 each have their own string, and any other code, including 0 or a negative
        // code, gets the default. A null code throws NullPointerException on unboxing, so the
        // force-play task calls this only with a non-null reason.
        switch (errorCode) {
            case 1:
                return "ad_break_placement_not_match_when_schedule";
            case 2:
                return "no_next_selected_ad_break";
            case 3:
                return "next_selected_ad_break_index_not_match";
            case 4:
                return "current_ad_break_index_not_match";
            case 5:
                return "no_ad_break_story";
            default:
                return "ad_break_index_not_match_when_schedule";
        }
    }
}
