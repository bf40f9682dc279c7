/*
 * Ties one image URL to the ImagesLoader whose latch it counts down when the image arrives.
 */
package app.livingroom;

public final class ImageFetchCallback2 extends ImageResultCallback {
    public final ImagesLoader loader;
    public final String url;

    public ImageFetchCallback2(ImagesLoader imagesLoader, String str) {
        this.loader = imagesLoader;
        this.url = str;
    }
}
