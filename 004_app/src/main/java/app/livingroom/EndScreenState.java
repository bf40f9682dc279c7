package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * The state of the end screen a video leads to once it has played: whether leaving the full screen
 * player that the end screen opened also closes that player's host.
 */
public final class EndScreenState {
    public boolean dismissOnExit;
    /** Runs the updates of this state on the main thread. */
    public final Handler stateUpdater = new Handler(Looper.getMainLooper());
}
