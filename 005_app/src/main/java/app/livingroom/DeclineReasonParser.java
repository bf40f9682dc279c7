package app.livingroom;

/**
 * Reads the reason a guest gave for declining a call: 1 a bad connection, 2 not comfortable, 3 try
 * again later, 4 does not want to go live, 5 no answer, 0 too loud or anything else.
 */
public final class DeclineReasonParser {
    private DeclineReasonParser() {
    }

    public static int parse(String reason) {
        if (reason == null) {
            return 0;
        }
        switch (reason) {
            case "BAD_CONNECTION":
                return 1;
            case "UNCOMFORTABLE":
                return 2;
            case "TRY_AGAIN":
                return 3;
            case "REFUSE_GOING_LIVE":
                return 4;
            case "NO_RESPONSE":
                return 5;
            default:
                return 0;
        }
    }
}
