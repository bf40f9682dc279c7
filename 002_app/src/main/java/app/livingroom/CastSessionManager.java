package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

/**
 * Stand-in for the TV cast service (service 33072). This machine has no cast receiver, so none
 * becomes available and no session connects; the listeners are kept for when one would.
 */
public class CastSessionManager {
    /** The manager has loaded. */
    public final boolean isReady = true;
    /** A cast receiver was found. */
    public boolean available;
    /** A cast session is connected. */
    public boolean connected;
    private final CastSession session = new CastSession();
    private final List<CastPlayerStateListener> playerListeners = new CopyOnWriteArrayList<>();
    private final List<CastSessionListener> sessionListeners = new CopyOnWriteArrayList<>();

    /** The session, idle while none is connected; never null. */
    public CastSession getSession() {
        return this.session;
    }

    /** The connected session, or null. */
    @Nullable
    public CastSession getCurrentSession() {
        return this.connected ? this.session : null;
    }

    public void addListener(CastPlayerStateListener listener) {
        if (!this.playerListeners.contains(listener)) {
            this.playerListeners.add(listener);
        }
    }

    public void removeListener(CastPlayerStateListener listener) {
        this.playerListeners.remove(listener);
    }

    public void addListener(CastSessionListener listener) {
        if (!this.sessionListeners.contains(listener)) {
            this.sessionListeners.add(listener);
        }
    }

    public void removeListener(CastSessionListener listener) {
        this.sessionListeners.remove(listener);
    }
}
