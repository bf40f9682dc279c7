package app.livingroom;

/**
 * Handles the page composer's menu item: a click opens the composer through the launcher that owns
 * this handler.
 */
public final class ComposerMenuHandler {
    public ComposerLauncher2 launcher;

    public ComposerMenuHandler(InjectorContext injectorContext) {
    }
}
