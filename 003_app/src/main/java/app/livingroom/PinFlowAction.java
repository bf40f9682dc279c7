package app.livingroom;

/**
 * What a payment PIN flow is for.
 */
public enum PinFlowAction {
    CREATE,
    CHANGE,
    RESET,
    FORGOT,
    DELETE,
    DELETE_WITH_PASSWORD,
    VERIFY_ENABLED_PIN,
    NUX;

    /**
     * The action the flow really runs once the PIN's state is known: without an active PIN there
     * is nothing to verify, change or delete, so the flow creates one; with an active PIN a
     * creation verifies it instead.
     */
    public final PinFlowAction resolve(boolean isPinActive) {
        switch (this) {
            case CHANGE:
            case DELETE:
            case DELETE_WITH_PASSWORD:
            case VERIFY_ENABLED_PIN:
                return isPinActive ? this : CREATE;
            case CREATE:
                return isPinActive ? VERIFY_ENABLED_PIN : CREATE;
            default:
                return this;
        }
    }
}
