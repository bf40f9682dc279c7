/*
 * Carries a CTA touch: an action code that the plugin stores as its visibility state, plus
 * optional coordinates.
 */
package app.livingroom;

public final class CtaTouchEvent {
    public int action;
    public Float touchX;
    public Float touchY;

    public CtaTouchEvent(int action, Float touchX, Float touchY) {
        this.action = action;
        this.touchX = touchX;
        this.touchY = touchY;
    }
}
