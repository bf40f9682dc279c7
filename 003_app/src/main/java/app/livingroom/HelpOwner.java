package app.livingroom;

/**
 * A screen with a help dialog: it opens its help when the dialog's positive button is pressed.
 */
public interface HelpOwner {
    void openHelp();
}
