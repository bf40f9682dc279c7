package app.livingroom;

/** Posts a review: toasts the outcome, logs it, and shows a progress dialog meanwhile. */
public final class ReviewPostController {
    public final Toaster toaster;
    public final ErrorMessageFormatter errorMapper;
    public final ComposerEventLogger eventLogger;
    public ReviewProgressDialog dialog;

    public ReviewPostController(Toaster toaster, ErrorMessageFormatter errorMapper, ComposerEventLogger eventLogger) {
        this.toaster = toaster;
        this.errorMapper = errorMapper;
        this.eventLogger = eventLogger;
    }
}
