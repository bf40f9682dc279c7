package app.livingroom;

/** Asks for the camera and microphone before a broadcast starts; the listener hears the answer. */
public class PermissionController extends ControllerBase {
    public PermissionListener listener;

    public PermissionController(ControllerHost controllerHost) {
        super(controllerHost);
    }
}
