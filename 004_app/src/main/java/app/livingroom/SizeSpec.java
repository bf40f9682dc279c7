package app.livingroom;

/** The laid-out bounds a component measures itself in: its size and its padding, in pixels. */
public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingTop();

    int getPaddingBottom();
}
