package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

/**
 * Makes the capture coordinators that player sessions render through: each runs on a handler
 * thread of its own at the given priority and logs to the session's logger.
 */
public final class PipelineFactory {
    private static final String PRODUCT_NAME = "inspiration";

    private final Context context;
    private final HandlerThreadFactory threadFactory;

    public PipelineFactory(final InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
        this.threadFactory = HandlerThreadFactory.get(injector);
    }

    /**
     * The trace settings and the mode are the session's; this client's coordinator takes its
     * settings from a default capture config. A null flags argument gives the default flags.
     */
    public final CameraCaptureCoordinator create(final ExecutorService executor, final CameraLogger logger, final TraceConfigBundle traceConfig, final int sessionType, final Integer mode, final ThreadPriority priority, final CaptureFlags flags) {
        final HandlerThread thread = this.threadFactory.create("PipelineFactory", priority);
        thread.start();
        return new CameraCaptureCoordinator(thread, this.context, new Handler(Looper.getMainLooper()), executor, logger, new CaptureConfig(), sessionType, new CoordinatorConfig(PRODUCT_NAME), null, flags, null);
    }

    /** A coordinator that a transcode runs through; the pipeline's errors go to errorCallback. */
    public final CameraCaptureCoordinator createController(final ExecutorService executor, final CameraLogger logger, final TraceConfigBundle traceConfig, final int sessionType, final ErrorCallback3 errorCallback) {
        final HandlerThread thread = this.threadFactory.create("PipelineFactory", ThreadPriority.NORMAL);
        thread.start();
        return new CameraCaptureCoordinator(thread, this.context, new Handler(Looper.getMainLooper()), executor, logger, new CaptureConfig(), sessionType, new CoordinatorConfig(PRODUCT_NAME), errorCallback, null, null);
    }
}
