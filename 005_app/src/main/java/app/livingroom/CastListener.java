package app.livingroom;

/**
 * Told when the cast devices or the cast session change, and when the cast state starts over.
 */
public interface CastListener {
    void onStateChanged();

    void onReset();
}
