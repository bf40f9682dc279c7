package app.livingroom;

import android.net.Uri;

/**
 * Builds the controller that loads one image into a drawee view: the image's uri, taken from a
 * request, a uri or a url, and the caller context it is loaded for.
 */
public class ImageRequestBuilder2 extends ImageRequestBuilderBase implements InjectedProvider<ImageRequestBuilder2> {
    /** The request the image is first shown from while the full image loads; null for none. */
    public ImageRequest2 imageOrigin;
    /** Whether every image listener the builder is given is told of the load. */
    public boolean enableAll;
    /** Whether the built controller starts an animated image as soon as it shows. */
    public boolean autoPlayAnimations;
    /** Whether a progressive JPEG shows its coarse scans while it loads. */
    public boolean progressiveRenderingEnabled;
    /** The name of the glyph the image is, when it is loaded by name. */
    public String glyphName;
    public SparkleDrawableHolder drawableHolder;
    private Uri uri;
    private Object callerContext;
    private Object oldController;
    /** The actor whose picture is loaded; the built controller carries it as its extras. */
    private String actorName;

    public static ImageRequestBuilder2 getInstance(InjectorLike injector) {
        return new ImageRequestBuilder2();
    }

    public static ImageRequestBuilder2 get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ImageRequestBuilder2 create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static ImageRequestBuilder2 newInstance(InjectorLike injector) {
        return getInstance(injector);
    }

    /** A provider of a new builder for each controller. */
    public static InjectedProvider<ImageRequestBuilder2> getProvider(InjectorLike injector) {
        return ImageRequestBuilder2::new;
    }

    public static InjectedProvider<ImageRequestBuilder2> createProvider(InjectorLike injector) {
        return getProvider(injector);
    }

    /** A provider of a new builder for each image a component loads. */
    public static Provider<ImageRequestBuilder2> getViewerContextProvider(ServiceLocator locator) {
        return ImageRequestBuilder2::new;
    }

    /** Held as a provider, a builder hands out a fresh builder for each controller. */
    @Override
    public ImageRequestBuilder2 get() {
        return new ImageRequestBuilder2();
    }

    public ImageRequestBuilder2 reset() {
        this.drawableHolder = null;
        this.uri = null;
        this.callerContext = null;
        this.oldController = null;
        this.actorName = null;
        this.autoPlayAnimations = false;
        this.imageRequest = null;
        this.lowResImageRequest = null;
        this.autoPlay = false;
        this.controllerListener = null;
        return this;
    }

    /** The keyframes image maker; the built controller shows what it makes instead of the uri's image. */
    public ImageRequestBuilder2 setDrawableHolder(SparkleDrawableHolder drawableHolder) {
        this.drawableHolder = drawableHolder;
        return this;
    }

    public ImageRequestBuilder2 setImageListener(Object listener) {
        setControllerListener(listener);
        return this;
    }

    public ImageRequestBuilder2 setCallerContext(Object callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    /** The image of request: an ImageRequest2, a Uri or a url; null clears it. */
    @Override
    public ImageRequestBuilder2 setImageRequest(Object request) {
        this.imageRequest = null;
        this.uri = uriOf(request);
        return this;
    }

    private static Uri uriOf(Object request) {
        Uri uri = ImageFetcher.toUri(request);
        return uri != null || request == null ? uri : Uri.parse(request.toString());
    }

    /** The first of requests that there is. */
    public ImageRequestBuilder2 setImageRequestArray(Object[] requests, boolean tryCacheOnlyFirst) {
        this.uri = null;
        if (requests != null) {
            for (Object request : requests) {
                if (request != null) {
                    return setImageRequest(request);
                }
            }
        }
        return this;
    }

    public ImageRequestBuilder2 setImageRequests(Object[] requests) {
        return setImageRequestArray(requests, false);
    }

    public ImageRequestBuilder2 setGlyphName(String glyphName) {
        this.glyphName = glyphName;
        return this;
    }

    public ImageRequestBuilder2 setActorName(String actorName) {
        this.actorName = actorName;
        return this;
    }

    public ImageRequestBuilder2 setUri(Uri uri) {
        this.imageRequest = null;
        this.uri = uri;
        return this;
    }

    public ImageRequestBuilder2 setUri(String url) {
        return setImageRequest(url);
    }

    public ImageRequestBuilder2 setSource(Uri uri) {
        return setUri(uri);
    }

    public ImageRequestBuilder2 setImageUri(Uri uri) {
        return setUri(uri);
    }

    public ImageRequestBuilder2 setUrl(String url) {
        return setImageRequest(url);
    }

    public ImageRequestBuilder2 setImageUrl(String url) {
        return setImageRequest(url);
    }

    /** The controller the view shows now; it is replaced only when the image differs. */
    @Override
    public ImageRequestBuilder2 setOldController(Object oldController) {
        this.oldController = oldController;
        return this;
    }

    /**
     * A request set straight on imageRequest wins over the uri set before; with no image at all
     * the low-res one is loaded.
     */
    public ImageController build() {
        Uri target = this.imageRequest != null ? uriOf(this.imageRequest) : this.uri;
        if (target == null) {
            target = uriOf(this.lowResImageRequest);
        }
        boolean playAtOnce = this.autoPlayAnimations || this.autoPlay;
        if (this.oldController instanceof ImageController) {
            ImageController old = (ImageController) this.oldController;
            if ((old.uri == null ? target == null : old.uri.equals(target)) && old.autoPlayAnimations == playAtOnce) {
                return old;
            }
        }
        ImageController controller = new ImageController(target, this.callerContext);
        controller.autoPlayAnimations = playAtOnce;
        controller.drawableHolder = this.drawableHolder;
        controller.listener = this.controllerListener;
        if (this.actorName != null) {
            controller.extras = this.actorName;
        }
        return controller;
    }

    public ImageController buildController() {
        return build();
    }
}
