/*
 * On every animator frame reads the animated value and gives the same alpha to the fragment's
 * action bar and the title container, so both fade together.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.View;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** Fades the action bar and the bottom bar's title in together as the animator runs. */
public final class TitleFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InstantArticlesCarouselDialogFragment fragment;
    public final View titleContainer;

    public TitleFadeUpdateListener(InstantArticlesCarouselDialogFragment fragment, View titleContainer) {
        this.fragment = fragment;
        this.titleContainer = titleContainer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, as one made with ofFloat does; any other value
        // type fails this cast.
        float alpha = (Float) animator.getAnimatedValue();
        // Without an action bar only the title container fades.
        if (fragment.actionBar != null) {
            fragment.actionBar.setAlpha(alpha);
        }
        titleContainer.setAlpha(alpha);
    }
}
