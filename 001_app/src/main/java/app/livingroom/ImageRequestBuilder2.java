package app.livingroom;

import android.net.Uri;

import javax.inject.Provider;

/**
 * Builds the controller that loads one image into a drawee view: the image's uri, taken from a
 * request, a uri or a url, and the caller context it is loaded for.
 */
public class ImageRequestBuilder2 {
    /** Whether the built controller starts an animated image as soon as it shows. */
    public boolean autoPlayAnimations;
    private Uri uri;
    private Object callerContext;
    private Object oldController;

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
    public static Provider<ImageRequestBuilder2> getProvider(InjectorLike injector) {
        return ImageRequestBuilder2::new;
    }

    public static Provider<ImageRequestBuilder2> createProvider(InjectorLike injector) {
        return getProvider(injector);
    }

    public ImageRequestBuilder2 reset() {
        this.uri = null;
        this.callerContext = null;
        this.oldController = null;
        this.autoPlayAnimations = false;
        return this;
    }

    public ImageRequestBuilder2 setCallerContext(Object callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    /** The image of request: an ImageRequest2, a Uri or a url; null clears it. */
    public ImageRequestBuilder2 setImageRequest(Object request) {
        if (request instanceof ImageRequest2) {
            this.uri = ((ImageRequest2) request).uri;
        } else if (request instanceof Uri) {
            this.uri = (Uri) request;
        } else {
            this.uri = request == null ? null : Uri.parse(request.toString());
        }
        return this;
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

    public ImageRequestBuilder2 setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ImageRequestBuilder2 setUri(String url) {
        return setImageRequest(url);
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
    public ImageRequestBuilder2 setOldController(Object oldController) {
        this.oldController = oldController;
        return this;
    }

    public DraweeController build() {
        if (this.oldController instanceof DraweeController) {
            DraweeController old = (DraweeController) this.oldController;
            if ((old.uri == null ? this.uri == null : old.uri.equals(this.uri)) && old.autoPlayAnimations == this.autoPlayAnimations) {
                return old;
            }
        }
        DraweeController controller = new DraweeController(this.uri, this.callerContext);
        controller.autoPlayAnimations = this.autoPlayAnimations;
        return controller;
    }

    public DraweeController buildController() {
        return build();
    }
}
