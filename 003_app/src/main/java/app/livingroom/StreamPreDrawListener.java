/*
 * On every pre-draw pass, forwards to the stream coordinator's handlePreDraw and returns true so
 * the frame still draws. LiveStreamListener adds and removes this listener along with the stream.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class StreamPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final LiveStreamController host;

    public StreamPreDrawListener(LiveStreamController host) {
        this.host = host;
    }

    @Override
    public final boolean onPreDraw() {
        ((StreamCoordinator) ServiceLocator.getService(1, 41251, this.host.scope)).handlePreDraw();
        return true;
    }
}
