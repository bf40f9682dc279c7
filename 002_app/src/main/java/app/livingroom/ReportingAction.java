package app.livingroom;

/**
 * A snackbar callback that a screen keeps to report what became of its snackbar.
 */
public abstract class ReportingAction extends SnackbarCallback {
}
