package app.livingroom;

/**
 * Hears a bottom tray: how far it is open as it moves, and the events it passes (opened, closed).
 */
public interface TrayConfig {
    void onTrayProgress(int progress);

    void onTrayEvent(int event);
}
