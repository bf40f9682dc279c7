package app.livingroom;

/** The effects tray callback that does nothing when an item is picked. */
public class EffectsNoOpCallback {
    public void onItemSelected(String itemId) {
    }
}
