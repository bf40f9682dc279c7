package app.livingroom;

/** Told whether saving a call-to-action worked. */
public interface ErrorCallback5 {
    void onSaveSuccess();

    void onError(Throwable error);
}
