package app.livingroom;

/** The scales a pressed view moves through: at rest, while held down, and once let go. */
public final class ScaleValue {
    public final float restScale;
    public final float pressedScale;
    public final float releasedScale;

    public ScaleValue(float restScale, float pressedScale, float releasedScale) {
        this.restScale = restScale;
        this.pressedScale = pressedScale;
        this.releasedScale = releasedScale;
    }
}
