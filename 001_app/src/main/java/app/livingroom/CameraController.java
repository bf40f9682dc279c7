package app.livingroom;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The camera of a live broadcast as its controller holds it; going offline turns its light off. */
public class CameraController {
    /** The camera's light setting. */
    public static class Camera {
        public FlashMode flashMode = FlashMode.OFF;

        public void setFlashMode(FlashMode flashMode) {
            this.flashMode = flashMode;
        }
    }

    public final Camera camera = new Camera();
    /** The camera's operations, run one after another off the main thread. */
    private final ExecutorService operations = Executors.newSingleThreadExecutor();

    public void enqueue(Runnable operation) {
        this.operations.execute(operation);
    }
}
