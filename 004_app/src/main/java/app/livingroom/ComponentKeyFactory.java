package app.livingroom;

/**
 * Tags log contexts with the tracking node (the numbered spot in a unit: header, attachment,
 * footer, player...) that an event comes from. create and its twins give a child context for a
 * component's descendants; apply and its twins tag the given context itself.
 */
public final class ComponentKeyFactory {
    public static final String TRACKING_NODE = "tracking_node";

    private ComponentKeyFactory() {
    }

    public static LogContext create(LogContext parent, int trackingNode) {
        LogContext child = new LogContext(parent, parent == null ? null : parent.id);
        child.put(TRACKING_NODE, trackingNode);
        return child;
    }

    public static LogContext keyFor(LogContext parent, int trackingNode) {
        return create(parent, trackingNode);
    }

    public static LogContext createKey(LogContext parent, int trackingNode) {
        return create(parent, trackingNode);
    }

    /** The key under which a feed unit's provided part is bound: the unit itself. */
    public static Object create(FeedProps feedProps) {
        return feedProps == null ? null : feedProps.value;
    }

    public static LogContext apply(LogContext context, int trackingNode) {
        if (context != null) {
            context.put(TRACKING_NODE, trackingNode);
        }
        return context;
    }

    public static LogContext applyKey(LogContext context, int trackingNode) {
        return apply(context, trackingNode);
    }

    public static LogContext mark(LogContext context, int trackingNode) {
        return apply(context, trackingNode);
    }

    public static LogContext withTag(LogContext context, int trackingNode) {
        return apply(context, trackingNode);
    }

    /** Whether the context carries tracking data that events logged through it can report. */
    public static boolean isValid(LogContext context) {
        return context != null && context.getTrackingNode() != null;
    }

    public static LogContext attachTrackingNode(LogContext context, int trackingNode) {
        return apply(context, trackingNode);
    }
}
