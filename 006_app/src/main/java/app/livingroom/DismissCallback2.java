package app.livingroom;

/** Asked to dismiss the dialog it was given to. */
public interface DismissCallback2 {
    void onDismissRequested();
}
