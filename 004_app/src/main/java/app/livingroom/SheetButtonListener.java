package app.livingroom;

/** Told when one of the share sheet's action buttons is pressed. */
public interface SheetButtonListener {
    void onButtonClicked(ShareRequest shareRequest);
}
