package app.livingroom;

/**
 * Callback with separate success and failure notifications that carry no arguments.
 */
public interface ResultCallback9 {
    void onFailure();

    void onSuccess();
}
