/*
 * Runs on the main looper and hides a streaming UFI view's comment scroll view when message 1 or 2
 * arrives, holding the view only weakly.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

public final class HideFooterHandler extends Handler {
    /**
     * Weak, so a pending delayed message does not keep the view reachable; once the view is
     * collected, messages are dropped.
     */
    private final WeakReference<SocialPlayerStreamingUfiView> viewRef;

    public HideFooterHandler(SocialPlayerStreamingUfiView streamingUfiView) {
        super(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(streamingUfiView);
    }

    @Override
    public final void handleMessage(Message message) {
        SocialPlayerStreamingUfiView streamingUfiView = (SocialPlayerStreamingUfiView) this.viewRef.get();
        if (streamingUfiView != null) {
            switch (message.what) {
                case 1:
                case 2:
                    streamingUfiView.scrollView.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }
    }
}
