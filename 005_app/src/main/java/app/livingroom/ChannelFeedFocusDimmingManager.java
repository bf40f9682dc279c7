package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Dims the channel feed's items around the one in focus. The dimming is recomputed on the UI
 * thread, from the player task, or from message 1 on the handler when the focus changes.
 */
public final class ChannelFeedFocusDimmingManager {
    private static final float DIMMED_ALPHA = 0.4f;

    public final ScopeSnapshot injector;
    public final Handler handler;
    public final List<View> items = new ArrayList<>();
    public View focusedView;

    public ChannelFeedFocusDimmingManager(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1) {
                    updateDimming(ChannelFeedFocusDimmingManager.this);
                }
            }
        };
    }

    /** The task that recomputes the dimming once playback is between the two fractions. */
    public final ChannelFeedDimmingTask createDimmingTask(float startFraction, float endFraction) {
        return new ChannelFeedDimmingTask(this, startFraction, endFraction);
    }

    public final void setFocusedView(View view) {
        this.focusedView = view;
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
    }

    /** With no item in focus, nothing is dimmed. */
    public static void updateDimming(ChannelFeedFocusDimmingManager manager) {
        View focused = manager.focusedView;
        for (View item : manager.items) {
            item.setAlpha(focused == null || item == focused ? 1.0f : DIMMED_ALPHA);
        }
    }
}
