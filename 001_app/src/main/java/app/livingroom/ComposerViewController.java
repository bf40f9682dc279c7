package app.livingroom;

/**
 * A panel of a composer tool tray: the title it shows and the action run when it is tapped.
 */
public abstract class ComposerViewController {
    public abstract String getTitle();

    public abstract ClickAction2 getClickAction();
}
