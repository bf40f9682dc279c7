/*
 * Non-blocking, non-retryable access state whose reason is PRIVACY.
 */
package app.livingroom;

public final class PrivacyState2 implements PhotoAccessState {
    @Override
    public final boolean isBlocking() {
        return false;
    }

    @Override
    public final CreativeLabUnitType getReason() {
        return CreativeLabUnitType.PRIVACY;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    /**
     * Any two instances are equal, and hashCode comes from the constant reason, so equals and
     * hashCode stay consistent.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof PrivacyState2;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return getReason().hashCode();
    }
}
