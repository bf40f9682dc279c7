/*
 * Runnable that FollowButtonView posts on the event bus after a follow on a non-matching surface.
 * Running it shows the follow-rate-limit string through the toaster from the button's injector.
 */
package app.livingroom;

// what: Toast posted after following.
public final class FollowRetryToast implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.follow.ContextCardNotificationButton$4";
    public final FollowButtonView view;

    public FollowRetryToast(FollowButtonView followButtonView) {
        view = followButtonView;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.getService(1, 17659, view.injector)).show(new ToastMessage(R.string.live_gaming_video_toast_follow_rate_limit_error));
    }
}
