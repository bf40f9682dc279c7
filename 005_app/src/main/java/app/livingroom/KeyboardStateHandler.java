package app.livingroom;

/**
 * While the soft keyboard is up, as when a comment is typed, the Social Player's video pager
 * stops taking swipes, so typing does not move to another video.
 */
public final class KeyboardStateHandler implements SoftKeyboardStateListener {
    private final SocialPlayerView view;

    public KeyboardStateHandler(SocialPlayerView view) {
        this.view = view;
    }

    @Override
    public final void onKeyboardShown(int height) {
        this.view.videoPlayerViewPager.setIsSwipingEnabled(false);
    }

    @Override
    public final void onKeyboardHidden() {
        this.view.videoPlayerViewPager.setIsSwipingEnabled(true);
    }

    @Override
    public final void onKeyboardHeightChanged(int height) {
    }
}
