package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * A video player's viewing session: the story header it was opened for and the image request
 * prepared for it. The session is active from setSessionInfo until release.
 */
public final class SessionController2 {
    public final SessionHost sessionHost;
    private StoryHeader sessionInfo;
    private ImageRequest2 preparedRequest;
    private CallerContext preparedCallerContext;

    public SessionController2(SessionHost sessionHost) {
        this.sessionHost = sessionHost;
    }

    public final synchronized void setSessionInfo(StoryHeader storyHeader) {
        this.sessionInfo = storyHeader;
    }

    public final synchronized StoryHeader getSessionInfo() {
        return this.sessionInfo;
    }

    public final synchronized boolean isSessionActive() {
        return this.sessionInfo != null;
    }

    public final synchronized SessionState2 getSessionState() {
        return new SessionState2(this.sessionInfo != null, this.sessionInfo);
    }

    public final synchronized void prepareRequest(ImageRequest2 imageRequest2, CallerContext callerContext) {
        this.preparedRequest = imageRequest2;
        this.preparedCallerContext = callerContext;
    }

    public final synchronized void release() {
        this.sessionInfo = null;
        this.preparedRequest = null;
        this.preparedCallerContext = null;
    }
}
