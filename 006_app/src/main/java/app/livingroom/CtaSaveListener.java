package app.livingroom;

/** Told whether saving a call-to-action worked. */
public interface CtaSaveListener {
    void onSaveSuccess();

    void onError(Throwable error);
}
