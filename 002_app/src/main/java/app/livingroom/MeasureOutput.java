package app.livingroom;

import com.facebook.litho.Size;

/** The width and height a component's measure pass gives back, in pixels. */
public class MeasureOutput extends Size {
}
