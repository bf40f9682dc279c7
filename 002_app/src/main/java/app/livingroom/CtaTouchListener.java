package app.livingroom;

/**
 * Told of each touch on a call-to-action.
 */
public interface CtaTouchListener {
    void onCtaTouch(CtaTouchEvent event);
}
