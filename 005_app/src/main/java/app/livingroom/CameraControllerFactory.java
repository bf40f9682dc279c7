package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Opens cameras for screens that show one: each request gets a capture coordinator on a thread of
 * its own, facing the way the request asks, whose failures go to the request's delegate.
 */
public final class CameraControllerFactory {
    private static final String PRODUCT_NAME = "avatar_editor";

    private final InjectorLike injector;

    public CameraControllerFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public final BottomSheetController request(CameraRequestBuilder request, Object surface, Object callback) {
        Context context = ContextProvider.getAppContext(this.injector);
        HandlerThread thread = new HandlerThread("CameraControllerFactory");
        thread.start();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        CameraCaptureCoordinator coordinator = new CameraCaptureCoordinator(thread, context, new Handler(Looper.getMainLooper()), executor,
                new CameraLogger(PRODUCT_NAME), new CaptureConfig(), 0, new CoordinatorConfig(PRODUCT_NAME),
                exception -> request.delegate.onFailure(exception), null, null);
        coordinator.setCameraFacing(request.facing == CameraFacing.BACK ? CameraFacing2.BACK : CameraFacing2.FRONT);
        BottomSheetController controller = new BottomSheetController(coordinator);
        controller.options = request;
        return controller;
    }
}
