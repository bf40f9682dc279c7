package app.livingroom;

/**
 * The late-join dialog's settings (binding 33207): whether a viewer who comes into a game already
 * running is told so, and the title, message and button of the dialog shown when the game has no
 * host. Nothing is shown until they are set.
 */
public final class LateDialogConfig {
    public boolean enabled;
    public String title;
    public String message;
    public String buttonText;

    public LateDialogConfig() {
    }

    public LateDialogConfig(InjectorLike injector) {
    }
}
