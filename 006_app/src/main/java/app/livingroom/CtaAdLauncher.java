package app.livingroom;

/** Launches what a call-to-action ad opens; its messaging launcher opens messages on the feed. */
public final class CtaAdLauncher {
    public final MessagingAdLauncher mMessagingAdLauncher;

    public CtaAdLauncher(InjectorLike injectorLike) {
        this.mMessagingAdLauncher = new MessagingAdLauncher();
    }
}
