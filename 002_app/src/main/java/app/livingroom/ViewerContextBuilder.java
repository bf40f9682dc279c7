/*
 * Copies a viewer context's fields into public fields, lets callers change any of them, then
 * builds a new context from the result.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/** Builds a viewer context from another one, changing who it acts as. */
public class ViewerContextBuilder {
    public String userId;
    public String authToken;
    public String sessionCookiesString;
    public boolean isPageContext;
    public boolean isTimelineViewAsContext;
    public String sessionSecret;
    public String sessionKey;
    public String username;
    public String pageName;

    /**
     * pageName is not copied, so it keeps whatever the caller last set; a null context fails with
     * NullPointerException on the first read.
     */
    public ViewerContextBuilder copyFrom(ViewerContext context) {
        this.userId = context.mUserId;
        this.authToken = context.mAuthToken;
        this.sessionCookiesString = context.mSessionCookiesString;
        this.isPageContext = context.mIsPageContext;
        this.isTimelineViewAsContext = context.mIsTimelineViewAsContext;
        this.sessionSecret = context.mSessionSecret;
        this.sessionKey = context.mSessionKey;
        this.username = context.mUsername;
        return this;
    }

    /** A page context goes by the page's name. */
    public ViewerContext build() {
        // With no page name the username is used, so username "a" and a null pageName pass "a" as
        // the last argument.
        return new ViewerContext(this.userId, this.authToken, this.sessionCookiesString, this.isPageContext, this.isTimelineViewAsContext, this.sessionSecret, this.sessionKey, this.pageName != null ? this.pageName : this.username);
    }
}
