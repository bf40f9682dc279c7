package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/** Receives the viewer context that was loaded, or the failure to load it. */
public interface ViewerContextLoadCallback {
    void onSuccess(ViewerContext viewerContext);

    void onFailure();
}
