package app.livingroom;

/**
 * Hears how a location setting opt-in request ended: its result, or the error that stopped it.
 */
public interface OptInResultCallback {
    void onResult(Object result);

    void onError(Throwable throwable);
}
