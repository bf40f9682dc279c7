package app.livingroom;

/** Takes the browser one step back. */
public interface BackNavigator {
    void back();
}
