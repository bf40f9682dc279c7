package app.livingroom;

/**
 * The throwback settings: which campaign sources share a video in feed.
 */
public final class ThrowbackExperiments {
    public final GatekeeperStore config;

    public ThrowbackExperiments(InjectorLike injector) {
        this.config = (GatekeeperStore) ServiceLocator.getService(0, 41425, injector);
    }

    /** Whether campaignType is among the comma separated sources. */
    public static boolean matchesSource(String sources, String campaignType) {
        if (sources == null || campaignType == null) {
            return false;
        }
        for (String source : sources.split(",")) {
            if (source.trim().equals(campaignType)) {
                return true;
            }
        }
        return false;
    }
}
