package app.livingroom;

/**
 * The action slot of a suggestion row: the button at its end.
 */
public final class ActionHolder {
    public final ButtonBuilder button;

    public ActionHolder(ButtonBuilder button) {
        this.button = button;
    }
}
