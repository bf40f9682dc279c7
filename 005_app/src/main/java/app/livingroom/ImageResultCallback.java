/*
 * Base for image fetch callbacks whose onFetched dispatches on the subclass: a CircleImageCallback
 * stores a transformed copy as circle.png and notifies its owner, and any other subclass is
 * treated as an ImageFetchCallback2, storing a clone under its URL and counting down its loader.
 */
package app.livingroom;

public abstract class ImageResultCallback extends BaseDataSubscriber {
    // Handles a fetched image for each of the two known subclasses
    public void onFetched(CloseableReference closeableReference) {
        if (!(this instanceof CircleImageCallback)) {
            ImageFetchCallback2 fetchCallback = (ImageFetchCallback2) this;
            if (closeableReference != null) {
                // A clone is kept because the fetched reference is not owned here; ImagesLoader
                // closes the clone after binding, and the loader is counted down even when no
                // image came back.
                fetchCallback.loader.loadedImages.put(fetchCallback.url, closeableReference.clone());
            }
            ImagesLoader.onAllImagesLoaded(fetchCallback.loader);
            return;
        }
        CircleImageCallback circleImageCallback = (CircleImageCallback) this;
        if (closeableReference != null) {
            CloseableReference transformed = BitmapTransformer.transform(closeableReference, 600);
            circleImageCallback.owner.images.put("circle.png", transformed.clone());
            CloseableReference.close(transformed);
        }
        AdCtaPlugin.notifyLoaded(circleImageCallback.owner);
    }
}
