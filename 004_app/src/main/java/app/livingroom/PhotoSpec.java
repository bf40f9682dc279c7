package app.livingroom;

/**
 * How a photo attachment's image is loaded and laid out: the request (or the requests tried in
 * order), the size asked of the image, the size it is laid out at and the request it is first
 * shown from while the full image loads (null for none).
 */
public final class PhotoSpec {
    public final ImageRequest2 imageRequest;
    public final ImageRequest2[] imageRequests;
    public final int requestedWidth;
    public final int requestedHeight;
    public final int width;
    public final int height;
    public final ImageRequest2 callerId;

    public PhotoSpec(ImageRequest2 imageRequest, ImageRequest2[] imageRequests, int requestedWidth, int requestedHeight, int width, int height,
            ImageRequest2 callerId) {
        this.imageRequest = imageRequest;
        this.imageRequests = imageRequests;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.width = width;
        this.height = height;
        this.callerId = callerId;
    }
}
