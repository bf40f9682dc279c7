package app.livingroom;

/**
 * A PIN settings request sent to the payments service; the PIN store records whether it went
 * through.
 */
public final class PinRequest {
    public final String operationType;

    public PinRequest(String operationType) {
        this.operationType = operationType;
    }
}
