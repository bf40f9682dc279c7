package app.livingroom;

/** The source a showtimes call-to-action click is handled for: the click logger that handles it. */
public final class ShowtimesActionCallback {
    public final CtaClickLogger clickLogger;

    public ShowtimesActionCallback(CtaClickLogger clickLogger) {
        this.clickLogger = clickLogger;
    }
}
