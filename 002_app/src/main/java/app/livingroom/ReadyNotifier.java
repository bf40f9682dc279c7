package app.livingroom;

/**
 * Told once whether the thing it waits on came up ready.
 */
public interface ReadyNotifier {
    void setReady(boolean ready);
}
