package app.livingroom;

/** Deletes a review, logging and toasting the outcome. */
public final class ReviewDeleteController {
    public final ComposerEventLogger eventLogger;
    public final Toaster toaster;

    public ReviewDeleteController(ComposerEventLogger eventLogger, Toaster toaster) {
        this.eventLogger = eventLogger;
        this.toaster = toaster;
    }
}
