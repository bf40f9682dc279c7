package app.livingroom;

/**
 * Controls the camera roll of the bottom tray when several media can be selected at once.
 * refreshListener, once set, reloads the roll.
 */
public final class MultiSelectionCameraRollController {
    public RefreshListener2 refreshListener;
}
