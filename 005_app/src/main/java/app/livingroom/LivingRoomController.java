package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Streams the reactions sent in a living room to its reactions view: while it runs and is not
 * paused, each reaction sent at the playback position is queued for showing, once per key.
 */
public final class LivingRoomController {
    public final InjectorLike injectionContext;
    public final QuickPerfLoggerProvider perfLogger;
    /** Where the reactions come from: the live stream's or the replay's. */
    public final List reactionSources = new ArrayList();
    /** The reactions to show, oldest first. */
    public final List<DrawableRequest> pendingReactions = new ArrayList<>();
    private final Set<String> shownKeys = new HashSet<>();
    public String contentId;
    public String feedbackId;
    public boolean isLive;
    public int position;
    private boolean started;
    private boolean paused;
    /** The view the reactions are drawn in, once one is given. */
    public View particleView;

    public LivingRoomController(InjectorLike injectionContext, QuickPerfLoggerProvider perfLogger) {
        this.injectionContext = injectionContext;
        this.perfLogger = perfLogger;
    }

    public final synchronized boolean isActive() {
        return this.started && !this.paused;
    }

    public final synchronized void addReaction(DrawableRequest request, String key, LivingRoomViewerInfo viewerInfo) {
        if (!isActive() || (key != null && !this.shownKeys.add(key))) {
            return;
        }
        this.pendingReactions.add(request);
    }

    public final synchronized void resume() {
        this.started = true;
        this.paused = false;
    }

    public final synchronized void pause() {
        this.paused = true;
    }

    public final void setParticleView(View particleView) {
        this.particleView = particleView;
    }

    /** Shows or hides the reactions view: View.VISIBLE, INVISIBLE or GONE. */
    public final void setVisibility(int visibility) {
        if (this.particleView != null) {
            this.particleView.setVisibility(visibility);
        }
    }

    /** The playback position, in whole seconds, that the reactions are shown against. */
    public final synchronized void updateTime(int positionSeconds) {
        this.position = positionSeconds;
    }

    /** Drops the sources and reactions of the earlier content before new sources are bound. */
    public static void refresh(LivingRoomController controller) {
        synchronized (controller) {
            controller.reactionSources.clear();
            controller.pendingReactions.clear();
            controller.shownKeys.clear();
        }
    }

    /** Streams the reactions of a live video with the given feedback. */
    public final synchronized void startLive(String videoId, String feedbackId) {
        this.contentId = videoId;
        this.feedbackId = feedbackId;
        this.isLive = true;
        refresh(this);
        resume();
    }

    /** Streams the recorded reactions of a video that is not live. */
    public final synchronized void startReplay(String videoId, boolean isLive) {
        this.contentId = videoId;
        this.feedbackId = null;
        this.isLive = isLive;
        refresh(this);
        resume();
    }

    /** Stops and forgets the content, its sources and the reactions not yet shown. */
    public final synchronized void reset() {
        this.started = false;
        this.paused = false;
        this.contentId = null;
        this.feedbackId = null;
        this.position = 0;
        this.reactionSources.clear();
        this.pendingReactions.clear();
        this.shownKeys.clear();
    }
}
