package app.livingroom;

import java.lang.ref.WeakReference;

/** The photos feed's media data controller and a weak reference to the fragment it feeds. */
public final class PhotosFeedDataHolder {
    public final PhotosFeedDataController dataController;
    public final WeakReference fragmentRef;

    public PhotosFeedDataHolder() {
        this(null, null);
    }

    public PhotosFeedDataHolder(PhotosFeedDataController dataController, WeakReference fragmentRef) {
        this.dataController = dataController;
        this.fragmentRef = fragmentRef;
    }
}
