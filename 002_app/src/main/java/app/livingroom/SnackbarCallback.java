package app.livingroom;

/**
 * Told when a snackbar shows and when it goes, with the event that dismissed it (0 swipe, 1 action,
 * 2 timeout, 3 manual, 4 consecutive).
 */
public abstract class SnackbarCallback {
    public abstract void onShown(CustomSnackbar snackbar);

    public abstract void onDismissed(CustomSnackbar snackbar, int event);
}
