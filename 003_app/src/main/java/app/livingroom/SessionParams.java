/*
 * Immutable session parameters. A null or empty game name is stored as "unknown", so gameName is
 * never null or empty, while the holder and token may be null.
 */
package app.livingroom;

import com.google.common.base.Strings;

public final class SessionParams {
    public final String contextToken;
    public final String gameName;
    public final SessionStateHolder sessionContext;

    public SessionParams(String gameName, SessionStateHolder sessionContext, String contextToken) {
        String str;
        if (Strings.isNullOrEmpty(gameName)) {
            str = "unknown";
        } else {
            str = gameName;
        }
        this.gameName = str;
        this.sessionContext = sessionContext;
        this.contextToken = contextToken;
    }
}
