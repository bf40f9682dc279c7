package app.livingroom;

public final class RiskUtils {
    private RiskUtils() {
    }

    /**
     * Whether the server's risk level asks for sensor signals: every level but BENIGN_IGNORE.
     */
    public static boolean isSupported(BotRiskLevel level) {
        return level != null && level != BotRiskLevel.BENIGN_IGNORE;
    }
}
