package app.livingroom;

/** The name of the surface a conversation guide suggestion is asked for. */
public final class ContextTypes {
    private ContextTypes() {
    }

    public static String toName(Integer contextType) {
        if (contextType == IntEnums.ORDINAL_0) {
            return "COMMENT";
        }
        if (contextType == IntEnums.ORDINAL_1) {
            return "SHARE";
        }
        return "UNKNOWN";
    }
}
