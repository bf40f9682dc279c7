package app.livingroom;

/** How long a push channel's registration may wait before it is sent to the server again. */
public final class RegistrationBackoff {
    private final PushRegistrationStore store;
    private final PushChannel channel;

    public RegistrationBackoff(PushRegistrationStore store, PushChannel channel) {
        this.store = store;
        this.channel = channel;
    }

    /**
     * 0 when registration is the one stored, younger than maxAgeSeconds and not marked for retry;
     * otherwise retrySeconds, the wait before it is sent again.
     */
    public long computeBackoff(long maxAgeSeconds, long retrySeconds, String registration) {
        boolean current = registration != null && registration.equals(this.store.getRegistrationId(this.channel))
                && System.currentTimeMillis() - this.store.getRegistrationTime(this.channel) < maxAgeSeconds * 1000L
                && !this.store.shouldRetry(this.channel);
        return current ? 0L : retrySeconds;
    }
}
