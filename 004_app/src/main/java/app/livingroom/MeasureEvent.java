package app.livingroom;

/**
 * Tells a component how it was measured: its width and the scale it is drawn at, and how much of
 * it is visible (pixels of height and percent of its area).
 */
public class MeasureEvent {
    public int width;
    public float scale;
    public int visibleHeight;
    public float visiblePercent;
}
