package app.livingroom;

import java.util.EnumSet;
import java.util.Map;

/**
 * Subscription of a collection mode to a set of collection modes it applies to.
 */
public final class SensorSubscription {

    public final int code;  // collection mode code (10800 etc.)
    public final EnumSet sensorKinds;  // collection modes this subscription applies to
    public final SignalProvider provider;

    public SensorSubscription(int code, EnumSet sensorKinds, SignalProvider provider) {
        this.code = code;
        this.sensorKinds = sensorKinds;
        this.provider = provider;
    }

    /**
     * Whether this subscription should fire in the given risk context.
     */
    public final boolean appliesTo(BotRiskLevel context) {
        Map byValue = CollectionMode.BY_VALUE;
        return RiskUtils.isSupported(context) && sensorKinds.contains(byValue.containsKey(context.value) ? (CollectionMode) CollectionMode.BY_VALUE.get(context.value) : null);
    }
}
