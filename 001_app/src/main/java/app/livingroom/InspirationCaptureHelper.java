package app.livingroom;

/**
 * Runs the camera composer's capture: keeps the capture and flash state, the preview's size and
 * whether the camera is open, reopens the camera with options made from that state, and tells
 * the capture listener what happens.
 */
public final class InspirationCaptureHelper {
    public final ScopeSnapshot context;
    public final CaptureEventListener listener;
    public final BottomSheetController bottomSheetController;
    public CameraFlashState captureState = CameraFlashState.NO_FLASH;
    public boolean cameraOpen;
    public ImageDimensions previewSize;

    public InspirationCaptureHelper(InjectorContext injectorContext, CaptureEventListener listener, BottomSheetController bottomSheetController) {
        this.context = new ScopeSnapshot(10, injectorContext);
        this.listener = listener;
        this.bottomSheetController = bottomSheetController;
    }

    /** The camera options for the current state: the torch lights only for flash captures. */
    public static CameraOptions buildCameraOptions(InspirationCaptureHelper helper) {
        CameraOptionsBuilder builder = new CameraOptionsBuilder();
        builder.flashMode = helper.captureState == CameraFlashState.FLASH ? FlashMode.TORCH : FlashMode.OFF;
        return builder.build();
    }

    /**
     * Ends or starts a recording: a stopped recording goes back to video mode. The listener hears
     * of it on the main thread.
     */
    public void setRecording(boolean stopped) {
        this.captureState = stopped ? CameraFlashState.VIDEO : CameraFlashState.RECORDING;
        MainThreadPoster.post(new RecordingStateRunnable(this, !stopped));
    }
}
