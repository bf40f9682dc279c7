/*
 * Receives a width, a height and an orientation together in one call.
 */
package app.livingroom;

public interface DimensionsListener {
    void onDimensionsSet(int width, int height, int orientation);
}
