package app.livingroom;

/**
 * Controls the camera roll of the bottom tray when several media can be selected at once.
 * refreshListener, once set, reloads the roll.
 */
public final class MultiSelectionCameraRollController {
    public static final Logger3 LOGGER = Logger3.forClass(MultiSelectionCameraRollController.class);
    /** The services of the roll, looked up by slot. */
    public final ScopeSnapshot injector;
    public RefreshListener2 refreshListener;
    /** Gives the composer host whose camera roll this is. */
    public Provider hostProvider;
    public boolean permissionGranted;
    public boolean multiSelectEnabled;

    public MultiSelectionCameraRollController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(10, injector);
    }

    /** Turns selecting several media on or off, and reloads the roll to show it. */
    public static void setMultiSelectEnabled(MultiSelectionCameraRollController controller, boolean enabled) {
        controller.multiSelectEnabled = enabled;
        if (controller.refreshListener != null) {
            controller.refreshListener.onRefresh();
        }
    }

    /** Reloads the roll so the picker shows the selection as it is now. */
    public static void updateMediaPicker(MultiSelectionCameraRollController controller) {
        if (controller.refreshListener != null) {
            controller.refreshListener.onRefresh();
        }
    }
}
