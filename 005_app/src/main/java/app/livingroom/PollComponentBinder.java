/*
 * Turns playback progress into poll open and close calls. The listener asks for no start delay and
 * a 1000 ms interval, and each scheduleTick posts the position, in whole seconds, to the main
 * thread. There, onPosition first closes the active poll if its end has passed, then pops every
 * scheduled poll whose start has been reached and opens the last one popped. bindComponents
 * replaces the schedule and tells listeners to refresh, while setActivePoll and setPendingPoll set
 * the tracked polls directly.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Ties a video's polls to its player: once a second of playback it tells the poll listeners of the
 * poll that opens at the player's position, and of the open poll that closes.
 */
public final class PollComponentBinder {
    public final APAProviderShape0S0000000 provider;
    public final RichVideoPlayer player;
    public final List<PollListener> pollListeners = new CopyOnWriteArrayList<>();
    /** The polls of the video, earliest first, that have not opened yet. */
    public final List<VideoPoll> scheduledPolls = new ArrayList<>();
    public final ScheduledPlayerTask listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VideoPoll activePoll;
    private VideoPoll pendingPoll;

    public PollComponentBinder(APAProviderShape0S0000000 provider, RichVideoPlayer player) {
        this.provider = provider;
        this.player = player;
        this.listener = new ScheduledPlayerTask() {
            @Override
            public long getStartDelayMs() {
                return 0;
            }

            @Override
            public long getTickIntervalMs() {
                return 1000;
            }

            @Override
            public void scheduleTick(int positionMs) {
                // The position is truncated to whole seconds, so 2999 ms becomes second 2.
                // onPosition and every listener call therefore run on the main looper.
                mainHandler.post(() -> onPosition((int) TimeUnit.MILLISECONDS.toSeconds(positionMs)));
            }
        };
    }

    public final void bind(PollListener pollListener) {
        // A listener already bound is not added twice; the copy-on-write list lets binding happen
        // while a tick iterates it.
        if (!this.pollListeners.contains(pollListener)) {
            this.pollListeners.add(pollListener);
        }
    }

    public static void bindComponents(PollComponentBinder binder, ImmutableList polls) {
        synchronized (binder.scheduledPolls) {
            binder.scheduledPolls.clear();
            for (Object poll : polls) {
                binder.scheduledPolls.add((VideoPoll) poll);
            }
            // Sorting by start second keeps the next poll to open at index 0, which onPosition
            // relies on.
            binder.scheduledPolls.sort((first, second) -> Integer.compare(first.startTimeSec, second.startTimeSec));
        }
        for (PollListener pollListener : binder.pollListeners) {
            pollListener.onPollUpdated(null);
        }
    }

    public static void setActivePoll(PollComponentBinder binder, VideoPoll poll) {
        binder.activePoll = poll;
    }

    public static void setPendingPoll(PollComponentBinder binder, VideoPoll poll) {
        binder.pendingPoll = poll;
    }

    private void onPosition(int second) {
        VideoPoll active = this.activePoll;
        // A poll whose end is not after its start never closes here. For start 10 and end 25, it
        // closes at the first tick at second 25 or later.
        if (active != null && active.endTimeSec > active.startTimeSec && second >= active.endTimeSec) {
            this.activePoll = null;
            for (PollListener pollListener : this.pollListeners) {
                pollListener.onPollClosed(active);
            }
        }
        VideoPoll opening = null;
        synchronized (this.scheduledPolls) {
            // After a seek past several starts, all passed polls are removed but only the latest
            // opens: with polls at 5 and 8 and a tick at 9, only the one at 8 opens.
            while (!this.scheduledPolls.isEmpty() && this.scheduledPolls.get(0).startTimeSec <= second) {
                opening = this.scheduledPolls.remove(0);
            }
        }
        if (opening != null) {
            // A new poll replaces an active one whose end has not passed without an onPollClosed
            // call for it.
            this.pendingPoll = null;
            this.activePoll = opening;
            for (PollListener pollListener : this.pollListeners) {
                pollListener.onPollAvailable(opening);
            }
        }
    }
}
