/*
 * Listens to the progress header's fade-out animation, and when it ends swaps the header for the
 * footer.
 */
package app.livingroom;

import android.view.View;
import android.view.animation.Animation;

/** Once the progress header has faded out, hides it and shows the footer in its place. */
public final class FriendFinderFadeOutListener implements Animation.AnimationListener {
    public final AddFriendsFragment fragment;

    public FriendFinderFadeOutListener(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Both views must exist, so the header is never hidden without the footer being shown in
        // its place.
        if (this.fragment.headerView != null && this.fragment.footerView != null) {
            this.fragment.headerView.setVisibility(View.GONE);
            this.fragment.footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
