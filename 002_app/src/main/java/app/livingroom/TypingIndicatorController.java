package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the typing state of a thread; a state other than 0 falls back to 0 when no new update comes
 * within the timeout.
 */
public final class TypingIndicatorController {
    private static final long TYPING_TIMEOUT_MS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable resetTask = new TypingIndicatorTask(this);
    public int typingState;

    public void setTypingState(int state) {
        this.handler.removeCallbacks(this.resetTask);
        this.typingState = state;
        if (state != 0) {
            this.handler.postDelayed(this.resetTask, TYPING_TIMEOUT_MS);
        }
    }
}
