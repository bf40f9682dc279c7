package app.livingroom;

/**
 * What every image controller builder holds: the image to load (a request, a uri or a url), a
 * smaller image to show while it loads, whether an animated image plays at once, and the listener
 * the controller reports to.
 */
public abstract class ImageRequestBuilderBase {
    public Object imageRequest;
    public Object lowResImageRequest;
    public boolean autoPlay;
    public Object controllerListener;

    public abstract ImageRequestBuilderBase setImageRequest(Object request);

    public abstract ImageRequestBuilderBase setOldController(Object oldController);

    public ImageRequestBuilderBase setLowResImageRequest(Object request) {
        this.lowResImageRequest = request;
        return this;
    }

    public ImageRequestBuilderBase setControllerListener(Object listener) {
        this.controllerListener = listener;
        return this;
    }

    public ImageRequestBuilderBase setListener(Object listener) {
        return setControllerListener(listener);
    }

    public ImageRequestBuilderBase setCoverCallback(Object listener) {
        return setControllerListener(listener);
    }
}
