package app.livingroom;

/** Opens the page a composer sprout leads to. */
public interface SproutPageLauncher {
    void openSproutPage();
}
