package app.livingroom;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the signals by which a viewer's interactions with ads and games can be told from a bot's:
 * each records what was seen or answered, the token that links it to its logged record, and the
 * state it was in, with the time. A01 records one; A02 says whether the records are enriched with
 * the app's placement and session.
 */
public class BotDetectionController {
    private static final int KEPT = 100;

    public final List<Signal> signals = Collections.synchronizedList(new ArrayList<Signal>());
    public boolean enriched = true;
    /** Touches are a signal too: counted, with the time of the last one. */
    public int touchCount;
    public long lastTouchTimeMs;

    public BotDetectionController() {
    }

    public BotDetectionController(Context context) {
    }

    public BotDetectionController(InjectorLike injector) {
    }

    public void A01(Integer eventType, String token, Integer state) {
        synchronized (this.signals) {
            if (this.signals.size() == KEPT) {
                this.signals.remove(0);
            }
            this.signals.add(new Signal(eventType, token, state, SystemClock.elapsedRealtime()));
        }
    }

    /** view is the view touched, or null for a touch on the whole surface. */
    public final synchronized void processTouchEvent(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchCount++;
            this.lastTouchTimeMs = event.getEventTime();
        }
    }

    public boolean A02() {
        return this.enriched;
    }

    public static final class Signal {
        public final Integer eventType;
        public final String token;
        public final Integer state;
        public final long timeMs;

        public Signal(Integer eventType, String token, Integer state, long timeMs) {
            this.eventType = eventType;
            this.token = token;
            this.state = state;
            this.timeMs = timeMs;
        }
    }
}
