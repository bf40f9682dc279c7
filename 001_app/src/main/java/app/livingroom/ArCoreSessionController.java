/*
 * Three flags steer the ArCore path. useArCore is the caller's wish. sessionUnavailable latches
 * once creating or resuming a session fails and turns ArCore off for this controller's life.
 * running holds only from a successful resume until closeSession. The texture name must be set
 * before getArSessionGpuTextureSurface, which builds its SurfaceTexture from it once. The methods
 * that touch the session lock on this object.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableException;

import java.util.List;

/**
 * The camera2 preview setup shared with an ArCore session: the session takes the camera frames
 * into its GPU texture, each new frame runs a FrameUpdateRunnable that reports tracking data to the
 * pipe owner and signals the switching pipe. Where the session can't be created or resumed, it
 * stays off and the preview runs as the plain setup does.
 */
public final class ArCoreSessionController implements CameraPreviewSetup {
    public final Context context;
    public final PipeHolder pipeHolder = new PipeHolder();
    public Session session;
    /**
     * Volatile because the frame-available callback reads it, while closeSession and createSession
     * write it under the lock.
     */
    public volatile boolean running;
    public SwitchingSurfacePipe frameListenerHolder;
    private final Handler handler;
    private final FrameUpdateRunnable frameUpdater = new FrameUpdateRunnable(this);
    private boolean useArCore;
    private boolean sessionActivated;
    private boolean sessionUnavailable;
    private int surfaceTextureName;
    private SurfaceTexture gpuTexture;

    public ArCoreSessionController(Context context, Handler handler) {
        this.context = context;
        // Without a handler, frame updates are posted to the main thread.
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    /** The owner that takes each frame's tracking data; held weakly. */
    public void setPipeOwner(PipeOwner owner) {
        this.pipeHolder.setOwner(owner);
    }

    @Override
    public final List addArSurfaces(List surfaces) {
        // The GPU texture's surface is added to the list in place only when ArCore is on and the
        // texture already exists; otherwise the list comes back unchanged.
        if (isARCoreEnabled() && this.gpuTexture != null) {
            surfaces.add(new Surface(this.gpuTexture));
        }
        return surfaces;
    }

    @Override
    public final synchronized void closeSession() {
        // Clearing running first stops the frame callback from posting further updates while the
        // session shuts down.
        this.running = false;
        this.sessionActivated = false;
        if (this.session != null) {
            this.session.pause();
            this.session.close();
            // Nulled so createSharedCamera can make a fresh session later, unless
            // sessionUnavailable is set.
            this.session = null;
        }
    }

    @Override
    public final CameraOperationsCallback createCameraOperationsCallback() {
        return new CameraOperationsCallback();
    }

    @Override
    public final ConfigurePreviewCallback createConfigurePreviewCallback() {
        return new ConfigurePreviewCallback();
    }

    @Override
    public final synchronized void createSession(CameraDevice cameraDevice, CameraFacing cameraFacing) {
        // Only the back camera gets an ArCore session; with the front camera, or ArCore off, the
        // preview runs without one.
        if (!this.useArCore || cameraFacing != CameraFacing.BACK) {
            return;
        }
        createSharedCamera();
        if (this.session == null) {
            // createSharedCamera leaves the session null once creation has failed.
            return;
        }
        try {
            this.session.resume();
            this.running = true;
        } catch (CameraNotAvailableException e) {
            Logger2.error("ar-session", "failed to resume ArCore session", e);
            this.sessionUnavailable = true;
            closeSession();
        }
    }

    @Override
    public final synchronized void createSharedCamera() {
        // Does nothing once a session exists or creation already failed, so a failure is never
        // retried.
        if (this.session != null || this.sessionUnavailable) {
            return;
        }
        try {
            this.session = new Session(this.context);
        } catch (UnavailableException e) {
            Logger2.error("ar-session", "failed to create ArCore session", e);
            this.sessionUnavailable = true;
            return;
        }
        // Uses the texture name set so far; setSurfaceTextureName passes later changes on.
        this.session.setCameraTextureName(this.surfaceTextureName);
    }

    @Override
    public final SurfaceTexture getArSessionGpuTextureSurface() {
        // Built once from the texture name current at the first call; a later
        // setSurfaceTextureName does not rebuild it.
        if (this.gpuTexture == null) {
            this.gpuTexture = new SurfaceTexture(this.surfaceTextureName);
            this.gpuTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                    // Frames that arrive while not running are dropped; the update runs on the
                    // handler's thread.
                    if (running) {
                        handler.post(frameUpdater);
                    }
                }
            });
        }
        return this.gpuTexture;
    }

    @Override
    public final Surface getPreviewSurface(SurfaceTexture arSessionGpuTextureSurface) {
        // Each call wraps the texture in a new Surface.
        return new Surface(arSessionGpuTextureSurface);
    }

    @Override
    public final int getPreviewTemplate() {
        // A shared ArCore camera asks for the record template, which keeps a steady frame rate.
        return isARCoreEnabled() ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW;
    }

    @Override
    public final SurfacePipe getSurfacePipeCoordinator(SurfaceTexture surface, CameraFacing cameraFacing) {
        return new SwitchingSurfacePipe(surface, new ArCoreDelegateHolder(this), this);
    }

    @Override
    public final boolean isARCoreEnabled() {
        // Needs both the caller's choice and no earlier failure; createSession checks the camera
        // facing itself.
        return this.useArCore && isARCoreSupported();
    }

    @Override
    public final boolean isARCoreSupported() {
        return !this.sessionUnavailable;
    }

    @Override
    public final boolean isARCoreSupportedByCameraFacing() {
        // Facing plays no part here; the answer is the same as isARCoreSupported.
        return isARCoreSupported();
    }

    @Override
    public final boolean isCameraSessionActivated() {
        return this.sessionActivated;
    }

    @Override
    public final void onCameraClosed(CameraDevice cameraDevice) {
        // Closing, disconnecting and a camera error all end the session the same way, which leaves
        // sessionUnavailable as it was.
        closeSession();
    }

    @Override
    public final void onCameraDisconnected(CameraDevice cameraDevice) {
        closeSession();
    }

    @Override
    public final void onCameraError(CameraDevice cameraDevice, int error) {
        Logger2.error("ar-session", "camera error " + error);
        closeSession();
    }

    @Override
    public final void setCameraSessionActivated() {
        this.sessionActivated = true;
    }

    @Override
    public final void setFrameAvailableListener(SwitchingSurfacePipe frameAvailableListener) {
        this.frameListenerHolder = frameAvailableListener;
    }

    @Override
    public final synchronized void setGeometry(int width, int height, int glViewportSize) {
        if (this.session != null) {
            // Without a session the geometry is dropped and not applied to one created later.
            this.session.setDisplayGeometry(glViewportSize, width, height);
        }
    }

    @Override
    public final synchronized void setSurfaceTextureName(int surfaceTextureName) {
        // Kept for a session created later and passed on at once to an existing one.
        this.surfaceTextureName = surfaceTextureName;
        if (this.session != null) {
            this.session.setCameraTextureName(surfaceTextureName);
        }
    }

    @Override
    public final void setUseArCoreIfSupported(boolean useArCore) {
        this.useArCore = useArCore;
    }

    @Override
    public final void updateBuffers(SurfaceTexture surfaceTexture) {
        // While running, the updater runs on the caller's thread rather than being posted;
        // otherwise updateTexImage alone latches the newest frame so the texture keeps advancing.
        if (this.running) {
            this.frameUpdater.run();
        } else if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    @Override
    public final CameraCaptureSession.StateCallback wrapSessionConfigurationCallback(final CameraCaptureSession.StateCallback stateCallback) {
        // With ArCore off, the caller's callback is used unchanged.
        if (!isARCoreEnabled()) {
            return stateCallback;
        }
        return new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession captureSession) {
                // Marked activated before the caller hears, so its callback already sees
                // isCameraSessionActivated as true.
                setCameraSessionActivated();
                stateCallback.onConfigured(captureSession);
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession captureSession) {
                // Unlike a failed resume, this does not set sessionUnavailable, so a later
                // createSession may try again.
                closeSession();
                stateCallback.onConfigureFailed(captureSession);
            }
        };
    }
}
