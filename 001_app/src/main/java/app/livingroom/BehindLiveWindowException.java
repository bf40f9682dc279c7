package app.livingroom;

import java.io.IOException;

/**
 * Playback of a live stream fell behind the segments the stream still offers.
 */
public final class BehindLiveWindowException extends IOException {
    public BehindLiveWindowException() {
        super();
    }
}
