package app.livingroom;

/**
 * Width and height in integer units.
 */
public interface Dimensions2 {
    int getHeight();

    int getWidth();
}
