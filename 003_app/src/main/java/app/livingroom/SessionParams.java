package app.livingroom;

import com.google.common.base.Platform;

public final class SessionParams {
    public final String contextToken;
    public final String gameName;
    public final SessionStateHolder sessionContext;

    /**
     * A null or empty gameName becomes "unknown", so "" yields "unknown". contextToken may stay
     * null.
     */
    public SessionParams(String gameName, SessionStateHolder sessionContext, String contextToken) {
        String str;
        if (Platform.stringIsNullOrEmpty(gameName)) {
            str = "unknown";
        } else {
            str = gameName;
        }
        this.gameName = str;
        this.sessionContext = sessionContext;
        this.contextToken = contextToken;
    }
}
