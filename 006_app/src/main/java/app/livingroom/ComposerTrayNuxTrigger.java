package app.livingroom;

/**
 * Fires the tray NUX a second after the tray item is tapped, when the composer may show it.
 */
public final class ComposerTrayNuxTrigger extends BackPressHandlerBase {
    public final InterstitialTriggerOwner holder;

    public ComposerTrayNuxTrigger(InterstitialTriggerOwner holder) {
        this.holder = holder;
    }
}
