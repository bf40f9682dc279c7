/*
 * Immutable label with a width and a height; note that the constructor takes width before height.
 */
package app.livingroom;

public final class SizedLabel {
    public final int height;
    public final int width;
    public final String label;

    public SizedLabel(int width, int height, String label) {
        this.height = height;
        this.width = width;
        this.label = label;
    }
}
