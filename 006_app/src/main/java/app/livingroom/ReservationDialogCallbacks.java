package app.livingroom;

/** Shows, updates and dismisses the ticket reservation dialog. */
public interface ReservationDialogCallbacks {
    void onDismissRequested();

    void onMessage(CharSequence sequence);

    void onShowRequested();
}
