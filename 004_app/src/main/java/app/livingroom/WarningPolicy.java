package app.livingroom;

/** Whether a warning screen stands over a piece of content. */
public final class WarningPolicy {
    private WarningPolicy() {
    }

    /** Only content the server sent a warning screen for is covered by one. */
    public static boolean shouldShowWarning(WarningInfo warningInfo) {
        return warningInfo != null && warningInfo.getWarningModel() != null;
    }
}
