package app.livingroom;

/**
 * The key of one analytics event: the module it belongs to (or none), its name, whether it goes
 * out with high priority, its visibility, and whether it is logged whatever the sampling says.
 */
public class AnalyticsEventFactory2 {
    public final String module;
    public final String eventName;
    public final boolean highPriority;
    public final Integer visibility;
    public final boolean bypassSampling;

    public AnalyticsEventFactory2(String module, String eventName, boolean highPriority, Integer visibility, boolean bypassSampling) {
        this.module = module;
        this.eventName = eventName;
        this.highPriority = highPriority;
        this.visibility = visibility;
        this.bypassSampling = bypassSampling;
    }

    public static AnalyticsEventFactory2 create(String module, String eventName, boolean highPriority) {
        return new AnalyticsEventFactory2(module, eventName, highPriority, VisibilityState2.DEFAULT, false);
    }
}
