package app.livingroom;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The video cast manager (service 33073): the app's session on a cast receiver. It holds the device
 * session it is attached to, the receiver player, the player state listeners told on each
 * heartbeat, and the count and time of its re-attach attempts to the remembered device.
 */
public final class CastSession2 {
    public final GatekeeperStore gatekeeper;
    public final CastPreferences preferences;
    public final CastSessionLogger logger;
    public final CastPlayer player;
    public final CastSessionListener sessionListener;
    public final CastDeviceSession deviceSession = new CastDeviceSession();
    public final CastDeviceRegistry deviceRegistry = new CastDeviceRegistry();
    /** Listeners as weak keys, so a dropped listener leaves by itself. */
    public final Map<CastPlayerStateListener, Boolean> playerStateListeners = new WeakHashMap<>();
    public int retries;
    public long lastAttempt;

    public CastSession2(
            GatekeeperStore gatekeeper,
            CastPreferences preferences,
            CastSessionLogger logger,
            CastPlayer player,
            CastSessionListener sessionListener) {
        this.gatekeeper = gatekeeper;
        this.preferences = preferences;
        this.logger = logger;
        this.player = player;
        this.sessionListener = sessionListener;
        this.deviceSession.tickListener = new CastHeartbeatTask(this);
    }

    /** Whether no cast device is connected for the command; the missing session is reported under code. */
    public static boolean isUnavailable(CastSession2 session, CastErrorCode code) {
        if (session != null && session.deviceSession.active && session.player != null) {
            return false;
        }
        if (session != null && session.player != null) {
            session.player.errorLogger.report(code, "No cast session");
        }
        return true;
    }
}
