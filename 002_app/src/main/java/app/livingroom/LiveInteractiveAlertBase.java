package app.livingroom;

/**
 * Base of the interactive alerts shown over a live video: the alert view they show in, whether
 * they are turned on, and the video (queueSource) they are shown for.
 */
public abstract class LiveInteractiveAlertBase {
    public AlertViewController alertController;
    public boolean enabled;
    public LiveCommentContext queueSource;
    /** Set by the owner before start(), so an alert is started once. */
    public boolean started;
    public boolean visible = true;

    /** Shows the state's alert unless one is showing already; true when a new one was shown. */
    public abstract boolean showIfPossible(LivingRoomState2 state);

    /** The video the alerts are shown for from now on. */
    public void bind(LiveCommentContext context) {
        this.queueSource = context;
    }

    public void start() {
        this.started = true;
    }

    /** Stops the alerts: a pending hide of the alert view is dropped with them. */
    public void stop() {
        this.started = false;
        if (this.alertController != null) {
            AlertViewController.cancelHide(this.alertController);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
