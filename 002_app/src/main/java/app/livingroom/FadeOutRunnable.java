/*
 * When run, fades the fragment's header view from fully opaque to transparent over one second.
 * What happens when the fade ends is left to a FriendFinderFadeOutListener that is given the
 * fragment.
 */
package app.livingroom;

import android.view.animation.AlphaAnimation;

public final class FadeOutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.growth.friendfinder.FriendFinderAddFriendsFragment$9";
    public final AddFriendsFragment fragment;

    public FadeOutRunnable(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        // If either the header or the footer is null, nothing runs, although only the header is
        // animated.
        if (this.fragment.headerView != null && this.fragment.footerView != null) {
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            // Duration is in milliseconds, so 1000 makes the fade last one second.
            fadeOut.setDuration(1000);
            fadeOut.setAnimationListener(new FriendFinderFadeOutListener(this.fragment));
            this.fragment.headerView.startAnimation(fadeOut);
        }
    }
}
