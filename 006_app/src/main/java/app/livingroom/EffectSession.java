package app.livingroom;

/** An effect running in the camera; it is suspended, naming why, when the camera goes away. */
public final class EffectSession {
    public final String effectId;
    public String suspendReason;

    public EffectSession(String effectId) {
        this.effectId = effectId;
    }

    public final boolean isSuspended() {
        return this.suspendReason != null;
    }

    public final void suspend(String reason) {
        this.suspendReason = reason;
    }
}
