package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Shows the title before it fades in and takes it out of layout once it faded out. */
public final class TitleAnimatorListener extends AnimatorListenerAdapter {
    public final ChannelFeedTitleBar bar;

    public TitleAnimatorListener(ChannelFeedTitleBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (bar.isTitleShown && bar.titleView != null) {
            bar.titleView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!bar.isTitleShown && bar.titleView != null) {
            bar.titleView.setVisibility(View.GONE);
        }
    }
}
