package app.livingroom;

import java.util.UUID;

/**
 * The story tray's client session: a session id made on the device, renewed by resetSession,
 * and the client tag, request id and session id the server last handed back with the tray.
 */
public class ClientInfoProvider {
    private static volatile ClientInfoProvider sInstance;

    private volatile String sessionId = UUID.randomUUID().toString();
    private volatile String clientTag;
    private volatile String clientRequestId;
    private volatile String clientSessionId;

    public static ClientInfoProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ClientInfoProvider.class) {
                if (sInstance == null) {
                    sInstance = new ClientInfoProvider();
                }
            }
        }
        return sInstance;
    }

    public final void setClientInfo(String clientTag, String clientRequestId, String clientSessionId) {
        this.clientTag = clientTag;
        this.clientRequestId = clientRequestId;
        this.clientSessionId = clientSessionId;
    }

    /** Starts a new tray session: a new session id, and no server info until the next tray. */
    public final void resetSession() {
        this.sessionId = UUID.randomUUID().toString();
        setClientInfo(null, null, null);
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getValue() {
        return this.sessionId;
    }

    public final String getClientTag() {
        return this.clientTag;
    }

    public final String getInfo() {
        return this.clientTag;
    }

    public final boolean isAvailable() {
        return this.clientTag != null;
    }

    public final String getClientRequestId() {
        return this.clientRequestId;
    }

    public final String getClientSessionId() {
        return this.clientSessionId;
    }
}
