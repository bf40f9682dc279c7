package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Builds the viewer context a request runs as: the viewer's session with another user or a page
 * acting in its place.
 */
public final class RequestContextBuilder {
    public String userId;
    public String authToken;
    public String sessionCookies;
    public boolean isPageContext;
    public boolean isTimelineViewAsContext;
    public String sessionSecret;
    public String sessionKey;
    public String username;

    public final ViewerContext build() {
        return new ViewerContext(this.userId, this.authToken, this.sessionCookies, this.isPageContext,
                this.isTimelineViewAsContext, this.sessionSecret, this.sessionKey, this.username);
    }
}
