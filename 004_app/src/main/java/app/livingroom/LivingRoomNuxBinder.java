package app.livingroom;

/**
 * Handed to the NUX view so it can reach the plugin.
 */
public final class LivingRoomNuxBinder {

    /**
     * Back reference to the plugin that created this binder.
     */
    public final LivingRoomWelcomeNuxController composer;

    public LivingRoomNuxBinder(LivingRoomWelcomeNuxController controller) {
        this.composer = controller;
    }
}
