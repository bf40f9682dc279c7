package app.livingroom;

/**
 * Told when the avatar editor's back (or action) button of a screen is pressed.
 */
public interface BackButtonClickListener3 {
    void onBackPressed();
}
