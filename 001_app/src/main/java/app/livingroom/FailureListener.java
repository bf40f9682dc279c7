package app.livingroom;

/**
 * Told when a camera session fails, and asked first whether its client still wants the camera.
 * Clients answer under one of the two names, isActive or isCameraOpen; each name falls back on
 * the other, so a client must give at least one.
 */
public interface FailureListener {
    default boolean isActive() {
        return isCameraOpen();
    }

    default boolean isCameraOpen() {
        return isActive();
    }

    void onFailure(Throwable error);
}
