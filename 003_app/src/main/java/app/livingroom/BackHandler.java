package app.livingroom;

/**
 * Takes a back press after the screen's own back handling.
 */
public interface BackHandler {
    void handleBack();
}
