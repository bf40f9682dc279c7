/*
 * Immutable image width, height and URL; the constructor takes width first, then height.
 */
package app.livingroom;

public final class ImageSpec {
    public final int height;
    public final String url;
    public final int width;

    public ImageSpec(int w, int h, String url) {
        this.width = w;
        this.height = h;
        this.url = url;
    }
}
