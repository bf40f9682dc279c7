package app.livingroom;

/**
 * Holds the cue shown over a video and shows it in the alert view of alertController, placed by
 * cueSource.
 */
public final class CueController {
    public CueModel cueModel;
    public AlertViewController alertController;
    public CueSource cueSource;
    public boolean isAlertVisible;

    public static final CueController create(InjectorLike injector) {
        return new CueController();
    }

    public final void setCueModel(CueModel cueModel) {
        this.cueModel = cueModel;
        refresh(this);
    }

    public final void clearCue() {
        this.cueModel = null;
        this.isAlertVisible = false;
    }

    /** Lets go of the alert view; a pending hide is dropped with it. */
    public final void unloadView() {
        if (this.alertController != null) {
            AlertViewController.cancelHide(this.alertController);
        }
        this.alertController = null;
        this.isAlertVisible = false;
    }

    /** Shows the current cue when it has an alert to show; a cue without one is dropped. */
    public static void refresh(CueController cueController) {
        CueModel cue = cueController.cueModel;
        if (cue == null || cueController.cueSource == null || cueController.alertController == null) {
            return;
        }
        if (cueController.cueSource.getCue(cue) == null) {
            cueController.cueModel = null;
            return;
        }
        cueController.cueSource.addCue(cue);
        cueController.isAlertVisible = true;
    }
}
