package app.livingroom;

import android.view.Surface;

import com.facebook.video.heroplayer.ipc.HeroPlayerServiceApi;
import com.facebook.video.heroplayer.ipc.VideoPlayRequest;

/**
 * What a hero player client last asked of the service: the request, the surface, whether to
 * play and where to seek. It is what the client replays when the service comes back.
 */
public final class HeroPlayerState {
    public HeroPlayerServiceApi serviceApi;
    public VideoPlayRequest playerRequest;
    public Surface surface;
    /** The surface the service was last handed; it can differ from surface until the next send. */
    public Surface lastSentSurface;
    public boolean shouldPlay;
    /** -1 while no seek is pending. */
    public long seekTimeMs = -1;
    public long relativePositionMs;
    public long absolutePositionBeforeCrash = -1;
    public long relativePositionBeforeCrash = -1;
    /** Set when the service went away and its player has to be made again with this state. */
    public boolean ensureAndRecoverServicePlayerNeeded;
}
