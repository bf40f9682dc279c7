package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * A player view that may send its video to full screen only for a while: the params of that
 * temporary full-screen session, handed out once.
 */
public interface TemporaryFullscreenListener {
    /** The params set for the temporary session, cleared by this call; null when none are set. */
    ImmutableMap getAndClearTemporaryFullscreenParams();
}
