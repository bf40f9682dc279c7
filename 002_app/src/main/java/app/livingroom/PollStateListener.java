package app.livingroom;

/**
 * The state of a NUX step that waits on the server: whether its poll has started, and whether
 * the last submit went through.
 */
public final class PollStateListener {
    public boolean pollStarted;
    public boolean submitting;

    public static PollStateListener create(InjectorLike injector) {
        return new PollStateListener();
    }

    public final void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }
}
