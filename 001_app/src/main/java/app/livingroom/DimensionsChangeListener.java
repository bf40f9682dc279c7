/*
 * Callback through which an input learns that its media dimensions have changed.
 */
package app.livingroom;

public interface DimensionsChangeListener {

    void onDimensionsChanged(ImageDimensions dimensions);

}
