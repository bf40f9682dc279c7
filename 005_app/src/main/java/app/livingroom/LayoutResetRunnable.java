/*
 * Sets the player view's layout height to -1, which Android defines as MATCH_PARENT.
 * setLayoutParams is called only when the height is not already -1.
 */
package app.livingroom;

import android.view.ViewGroup;

public final class LayoutResetRunnable implements Runnable {

    public final StoryPlayerState player;

    public LayoutResetRunnable(final StoryPlayerState livingRoomVideoPlayer) {
        player = livingRoomVideoPlayer;
    }

    @Override
    public final void run() {
        final ViewGroup.LayoutParams layoutParams = player.view.getLayoutParams();
        if (layoutParams.height != -1) {
            layoutParams.height = -1;
            player.view.setLayoutParams(layoutParams);
        }
    }
}
