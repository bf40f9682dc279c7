package app.livingroom;

/** The width and height a component's measure pass gives back, in pixels. */
public class MeasureOutput {
    public int width;
    public int height;
}
