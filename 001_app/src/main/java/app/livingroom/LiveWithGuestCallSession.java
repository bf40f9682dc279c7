package app.livingroom;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.concurrent.Semaphore;

/**
 * The camera side of a live-with guest call: which camera the call sends, at what preview size,
 * and what the capture delegate reported of it. The camera callbacks arrive by name through
 * invokeCallback.
 */
public final class LiveWithGuestCallSession {
    private static final String TAG = "LiveWithGuestCallSession";
    public InjectorContext injectorContext;
    public LiveWithGuestController controller;
    /** Released each time the camera is released, for whoever waits to take it again. */
    public final Semaphore releasable = new Semaphore(0);
    public ImageDimensions previewSize;
    public int cameraId;
    public int layoutType;
    public boolean videoConfigured;
    public boolean cameraOpened;
    /** The message of the last camera error, null while none came. */
    public String cameraError;
    /** The view the local camera preview shows in while a call is on; null once the call ends. */
    public View previewView;
    /** The renderer the camera preview draws into. */
    public RtcRendererView previewRenderer;
    /** The camera engine, made when the call's video is configured. */
    public VideoEngine videoEngine;
    /** Makes the camera engines of this session. */
    public APAProviderShape0S0000000 engineProvider;
    /** The call whose video this session carries, set when the call is accepted. */
    public LiveWithGuestController callController;

    public LiveWithGuestCallSession() {
    }

    /** A session that shows the camera preview in renderer at previewSize. */
    public LiveWithGuestCallSession(APAProviderShape0S0000000 engineProvider, RtcRendererView renderer, ImageDimensions previewSize) {
        this.engineProvider = engineProvider;
        this.previewRenderer = renderer;
        this.previewSize = previewSize;
        if (engineProvider instanceof InjectorContext) {
            this.injectorContext = (InjectorContext) engineProvider;
        }
    }

    public static void log(LiveWithGuestCallSession session, String format, Object... args) {
        Logger2.logFormatted(TAG, format, args);
    }

    public static void logDebug(LiveWithGuestCallSession session, String format, Object... args) {
        Logger2.logFormattedDebug(TAG, format, args);
    }

    /**
     * Hears the capture delegate's callback named name: onCameraOpened, onCameraReleased,
     * onCameraError (with its message) or onPreviewError.
     */
    public static void invokeCallback(LiveWithGuestCallSession session, String name, Object[] args) {
        log(session, "%s %s", name, Arrays.toString(args));
        switch (name) {
            case "onCameraOpened":
                session.cameraOpened = true;
                session.cameraError = null;
                break;
            case "onCameraReleased":
                session.cameraOpened = false;
                break;
            case "onCameraError":
                session.cameraError = args.length > 0 ? String.valueOf(args[0]) : name;
                break;
            default:
                break;
        }
    }

    /** The orientation of the session's camera's image, in degrees. */
    public static int getCameraOrientation(LiveWithGuestCallSession session) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(session.cameraId, info);
        return info.orientation;
    }
}
