/*
 * Lets fixed sizes and layout rectangles be read alike as integer width and height.
 */
package app.livingroom;

public interface IntDimensions {
    int getHeight();

    int getWidth();
}
