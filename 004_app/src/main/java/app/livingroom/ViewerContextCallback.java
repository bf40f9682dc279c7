package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/** Hears a fetch of a page's viewer context: its start, its cancel, and the context it gives. */
public interface ViewerContextCallback {
    void onFetchStart();

    void onFetchCancel();

    void onContextAvailable(ViewerContext viewerContext);

    void onContextUpdated(ViewerContext viewerContext);
}
