package app.livingroom;

/**
 * Hears the strokes drawn on the doodle canvas as they start, end or are cancelled.
 */
public interface StrokeListener {
    void onStrokeStart();

    void onStrokeEnd();

    void onStrokeCancel();
}
