package app.livingroom;

/**
 * Hears the analytics logger: each event it logs, and each reset of its state.
 */
public interface Listener {
    void onEventLogged();

    void onReset();
}
