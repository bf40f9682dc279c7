package app.livingroom;

/**
 * Told whether an operation went through.
 */
public interface BooleanResultHandler {
    void onResult(boolean succeeded);
}
