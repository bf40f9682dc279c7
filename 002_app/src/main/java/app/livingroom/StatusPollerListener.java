package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Hears the broadcast status poller: the broadcast's model, its status line and its viewer count. */
public interface StatusPollerListener {
    void onModelLoaded(GSTModelShape1S0000000 model);

    void onModelUpdated(GSTModelShape1S0000000 model);

    void onStatusMessage(String message);

    void onViewerCountChanged(int viewerCount);

    /** Whether the listener handles the status of this kind. */
    boolean isSupported(String value);
}
