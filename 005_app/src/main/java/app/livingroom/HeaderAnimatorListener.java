package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the header's slide-out: once the bottom view has slid up out of sight it is set gone.
 */
public final class HeaderAnimatorListener extends AnimatorListenerAdapter {
    public final WatchAndBrowseHeader header;

    public HeaderAnimatorListener(WatchAndBrowseHeader header) {
        this.header = header;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.header.bottomView != null && !this.header.isTopVisible) {
            this.header.bottomView.setVisibility(View.GONE);
        }
    }
}
