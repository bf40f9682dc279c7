package app.livingroom;

/**
 * Told once how a save of a link ended: onSuccess, or onFailure with what went wrong.
 */
public interface SaveResultListener {
    void onFailure(Throwable throwable);

    void onSuccess();
}
