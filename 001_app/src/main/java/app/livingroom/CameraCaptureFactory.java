/*
 * Builds capture coordinators for the camera's effects managers. The pipeline factory and the
 * background executor come from the injector once, at construction, and each createCoordinator
 * call makes a new coordinator from them.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

/**
 * Makes the capture coordinator the camera's effects managers dispatch through.
 */
public final class CameraCaptureFactory {
    private static final String PRODUCT_NAME = "inspiration";

    private final PipelineFactory pipelineFactory;
    private final ExecutorService executor;

    public CameraCaptureFactory(InjectorContext injector) {
        this.pipelineFactory = new PipelineFactory(injector);
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
    }

    public final CameraCaptureCoordinator createCoordinator() {
        // Only the executor, a logger tagged with PRODUCT_NAME and normal thread priority are
        // passed; every other argument is null or 0.
        return pipelineFactory.create(executor, new CameraLogger(PRODUCT_NAME), null, 0, null, ThreadPriority.NORMAL, null);
    }
}
