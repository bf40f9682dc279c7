package app.livingroom;

/**
 * What a native template tab asks of its host: its title, whether it shows, is selected or is
 * enabled, and where its screen events go.
 */
public interface TabCallbacks {
    String getTitle();

    boolean isVisible();

    boolean isSelected();

    void setListener(ScreenDataBase listener);

    boolean isEnabled();
}
