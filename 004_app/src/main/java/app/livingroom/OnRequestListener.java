package app.livingroom;

/** Told when the thing it watches has been asked for. */
public interface OnRequestListener {
    void onRequested();
}
