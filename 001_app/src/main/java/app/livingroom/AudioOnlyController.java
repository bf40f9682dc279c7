package app.livingroom;

/**
 * The live composer's audio-only switch: while on, the broadcast sends sound without video. The
 * broadcast's audio and state registries hear of it; the alert follows the activity it shows in.
 */
public class AudioOnlyController extends ControllerBase {
    public Object broadcastHost;
    public ActivityLifecycleListener alert;
    public boolean audioOnly;
    /** The loudness of the broadcast's sound last reported by the streamer. */
    public double audioLevel;

    public AudioOnlyController(ControllerHost host) {
        super(host);
    }

    public void setAudioOnly(boolean audioOnly) {
        this.audioOnly = audioOnly;
    }

    public void onLevelChanged(double audioLevel) {
        this.audioLevel = audioLevel;
    }
}
