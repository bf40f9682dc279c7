/*
 * Hides the show-more attachments fragment's loading view when the adapter reports that its load
 * has finished.
 */
package app.livingroom;

import android.view.View;

import com.facebook.reaction.ui.fragment.ReactionShowMoreAttachmentsFragment;

/** Stops the attachment list's loading indicator once its load ends. */
public final class ReactionAdapterCallbackImpl implements ReactionAdapterCallback {
    private final ReactionShowMoreAttachmentsFragment fragment;

    public ReactionAdapterCallbackImpl(ReactionShowMoreAttachmentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded(boolean succeeded) {
        // Success and failure are handled alike, and a fragment with no loading view is left as it
        // is.
        if (fragment.loadingView != null) {
            fragment.loadingView.clearAnimation();
            fragment.loadingView.setVisibility(View.GONE);
        }
    }
}
