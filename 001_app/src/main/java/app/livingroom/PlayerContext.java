package app.livingroom;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

/** What every playback session of the player service shares: its settings, its event bus and its playback tracker. */
public final class PlayerContext {
    public final HeroPlayerSetting setting;
    public final EventBus2 eventBus;
    public final PlaybackTracker playbackTracker;

    public PlayerContext(HeroPlayerSetting setting, EventBus2 eventBus, PlaybackTracker playbackTracker) {
        this.setting = setting;
        this.eventBus = eventBus;
        this.playbackTracker = playbackTracker;
    }

    /** Counts the sessions that play now. */
    public static final class PlaybackTracker {
        private int activeSessions;

        public final synchronized void onSessionStarted() {
            this.activeSessions++;
        }

        public final synchronized void onSessionEnded() {
            if (this.activeSessions > 0) {
                this.activeSessions--;
            }
        }

        public final synchronized int getActiveSessions() {
            return this.activeSessions;
        }
    }
}
