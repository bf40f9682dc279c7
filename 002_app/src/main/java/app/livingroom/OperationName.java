package app.livingroom;

/**
 * The steps of the friend finder flow that its analytics events and funnel actions are named by.
 */
public enum OperationName {
    CREATE(VisibilityState2.CREATE),
    CANCEL(VisibilityState2.CANCEL),
    STOP(VisibilityState2.STOP),
    COMPLETE(VisibilityState2.COMPLETE);

    public final Integer state;
    public final String value;

    OperationName(Integer state) {
        this.state = state;
        this.value = name().toLowerCase(java.util.Locale.US);
    }

    public static OperationName of(Integer state) {
        for (OperationName operation : values()) {
            if (operation.state == state) {
                return operation;
            }
        }
        throw new IllegalArgumentException("No friend finder operation for state " + state);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
