/*
 * Runnable that FollowButtonView posts on the event bus after an unfollow while the gate is off.
 * Running it fetches the toaster through the button's injector and shows the unfollow-failure
 * string.
 */
package app.livingroom;

// what: Toast posted after unfollowing while the subscription gate is off.
public final class FollowFailureToast implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.follow.ContextCardNotificationButton$3";
    public final FollowButtonView view;

    public FollowFailureToast(FollowButtonView followButtonView) {
        view = followButtonView;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.getService(1, 17659, view.injector)).show(new ToastMessage(R.string.live_gaming_video_toast_unfollow_failure));
    }
}
