/*
 * Turns gestures on the start screen into votes. A single tap, or a fling whose end lies above its
 * start, submits a GESTURE vote through the PollVoteHandler of the fragment reached via the
 * binder.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class InstantGamesStartScreenGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final InteractiveHeaderBinder binder;

    public InstantGamesStartScreenGestureListener(InteractiveHeaderBinder interactiveHeaderBinder) {
        this.binder = interactiveHeaderBinder;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Only an upward fling triggers the action
        float y = motionEvent.getY() - motionEvent2.getY();
        // y is the first event's Y minus the second's, and screen Y grows downward. A finger
        // moving from 500 to 200 gives 300 and votes; one moving from 200 to 500 gives -300 and
        // does not.
        if (Math.abs(y) > 0.0f && y > 0.0f) {
            InstantGamesStartScreenFragment instantGamesStartScreenFragment = this.binder.fragment;
            instantGamesStartScreenFragment.voteHandler.submitVote(MediaItemType.GESTURE);
        }
        // Returns true even when no vote is sent, so every fling counts as handled.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        InstantGamesStartScreenFragment instantGamesStartScreenFragment = this.binder.fragment;
        instantGamesStartScreenFragment.voteHandler.submitVote(MediaItemType.GESTURE);
        return true;
    }
}
