/*
 * Shows a toast with a fixed string resource, using the Toaster obtained from the given player's
 * injector.
 */
package app.livingroom;

public final class ErrorToastRunnable implements Runnable {

    public final StoryPlayerState player;

    public ErrorToastRunnable(final StoryPlayerState livingRoomVideoPlayer) {
        player = livingRoomVideoPlayer;
    }

    @Override
    public final void run() {
        ((Toaster) ServiceLocator.getService(4, 17659, player.injector)).show(new ToastMessage(2131827559));
    }
}
