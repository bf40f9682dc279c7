package app.livingroom;

/**
 * Follows, for the live video being watched, whether its broadcaster is to be offered the suicide
 * prevention prompt: while active, a prompt request for the video goes to its listener.
 */
public final class SuicidePreventionStateController {
    public final ScopeSnapshot injector;
    public SuicidePreventionPromptListener listener;
    public String videoId;

    public SuicidePreventionStateController(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final void activate(SuicidePreventionPromptListener listener, String videoId) {
        this.listener = listener;
        this.videoId = videoId;
    }

    public final void reset() {
        this.listener = null;
        this.videoId = null;
    }

    /** A prompt request for the video; heard only while active for that video. */
    public final void onPromptRequested(String videoId) {
        SuicidePreventionPromptListener current = this.listener;
        if (current != null && videoId != null && videoId.equals(this.videoId)) {
            current.onPromptRequested();
        }
    }
}
