package app.livingroom;

/** The name the sprouts events log for where the sheet rests. */
public final class SproutsStateFormatter {
    private SproutsStateFormatter() {
    }

    public static String formatState(Integer state) {
        if (state == VisibilityState2.TOP) {
            return "top";
        }
        if (state == VisibilityState2.MID) {
            return "mid";
        }
        return "bottom";
    }
}
