package app.livingroom;

/** The camera surface under the composer's sheet: it hands its capture coordinator to the effects that draw into it. */
public final class BottomSheetController {
    public final CameraCaptureCoordinator cameraCoordinator;

    public BottomSheetController(CameraCaptureCoordinator cameraCoordinator) {
        this.cameraCoordinator = cameraCoordinator;
    }
}
