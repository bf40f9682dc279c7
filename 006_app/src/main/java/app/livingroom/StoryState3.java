package app.livingroom;

import java.lang.ref.WeakReference;

/** The photos feed's media data controller and a weak reference to the fragment it feeds. */
public final class StoryState3 {
    public final PhotosFeedDataController dataController;
    public final WeakReference fragmentRef;

    public StoryState3() {
        this(null, null);
    }

    public StoryState3(PhotosFeedDataController dataController, WeakReference fragmentRef) {
        this.dataController = dataController;
        this.fragmentRef = fragmentRef;
    }
}
