/*
 * Turns a retry tap on the review screen into a retake request to the host's SelfieReviewListener.
 */
package app.livingroom;

import android.view.View;

public final class SelfieReviewClickListener implements View.OnClickListener {
    public final DefaultSelfieReviewFragment fragment;

    public SelfieReviewClickListener(DefaultSelfieReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The fragment holds the host weakly; if the host was collected the tap is ignored.
        SelfieReviewListener listener = (SelfieReviewListener) this.fragment.listenerRef.get();
        if (listener != null) {
            listener.onRetakeRequested();
        }
    }
}
