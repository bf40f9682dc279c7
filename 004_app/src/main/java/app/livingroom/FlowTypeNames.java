package app.livingroom;

/**
 * Names of the people-you-may-know flow types, as they are annotated on the flow marker.
 */
public final class FlowTypeNames {
    private FlowTypeNames() {
    }

    /** The name of a flow type constant; any other value throws IllegalArgumentException. */
    public static String nameOf(Integer flowType) {
        if (VisibilityState2.NONE.equals(flowType)) {
            return "NONE";
        }
        if (MediaItemType.UNKNOWN.equals(flowType)) {
            return "UNKNOWN";
        }
        throw new IllegalArgumentException(String.valueOf(flowType));
    }
}
