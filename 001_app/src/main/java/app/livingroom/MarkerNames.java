package app.livingroom;

/** Names of the marker action codes used by the logger's callers. */
public final class MarkerNames {
    private MarkerNames() {
    }

    public static String actionName(short action) {
        switch (action) {
            case 1:
                return "START";
            case 2:
                return "SUCCESS";
            case 3:
                return "FAIL";
            case 4:
                return "CANCEL";
            case 7:
                return "POINT";
            default:
                return "ACTION_" + action;
        }
    }
}
