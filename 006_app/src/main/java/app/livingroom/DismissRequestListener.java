package app.livingroom;

/** Asked to dismiss the dialog it was given to. */
public interface DismissRequestListener {
    void onDismissRequested();
}
