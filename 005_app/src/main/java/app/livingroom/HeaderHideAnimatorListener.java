package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Ends the header's fade-out: once it is transparent it is set gone. */
public final class HeaderHideAnimatorListener extends AnimatorListenerAdapter {
    public final WatchAndBrowseHeaderView headerView;

    public HeaderHideAnimatorListener(WatchAndBrowseHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.headerView.setVisibility(View.GONE);
    }
}
