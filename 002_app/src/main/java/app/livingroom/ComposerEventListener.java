package app.livingroom;

/**
 * Follows the events of a composer session for the screen that hosts the composer; the screen
 * adds it to the session's publisher while it is resumed and removes it on pause.
 */
public final class ComposerEventListener {
    public final ComposerActionListener host;

    public ComposerEventListener(ComposerActionListener host) {
        this.host = host;
    }
}
