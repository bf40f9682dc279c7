package app.livingroom;

/**
 * Service 32930: while enabled, holds back the reactions sent before the playback position it was
 * last given, so a live video's old reactions do not burst out at once.
 */
public final class ReactionsThrottle {
    public final InjectorLike injector;
    public boolean enabled;
    public int position;

    public ReactionsThrottle(InjectorLike injector) {
        this.injector = injector;
    }

    /** Whether a reaction sent at the given position may show. */
    public final synchronized boolean allows(int reactionPosition) {
        return !this.enabled || reactionPosition >= this.position;
    }
}
