package app.livingroom;

/** What a boost's status shows in the flow. */
public final class BoostStatusUtil {
    private BoostStatusUtil() {
    }

    /** Pending, rejected, paused and extendable boosts open on their info card. */
    public static boolean hasInfoCard(BoostStatus status) {
        return status == BoostStatus.PENDING || status == BoostStatus.REJECTED || status == BoostStatus.PAUSED
                || status == BoostStatus.EXTENDABLE;
    }
}
