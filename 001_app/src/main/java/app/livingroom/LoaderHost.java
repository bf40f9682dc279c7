package app.livingroom;

/**
 * The loader a feed host shows its stories through: the story header and loader info, and the
 * viewing session it runs; empty and inactive until a session starts.
 */
public final class LoaderHost {
    private StoryHeader header;
    private LoaderInfo loaderInfo;
    private StoryHeader sessionInfo;

    public final StoryHeader getHeader() {
        return this.header;
    }

    public final LoaderInfo getLoaderInfo() {
        return this.loaderInfo;
    }

    public final StoryHeader getSessionInfo() {
        return this.sessionInfo;
    }

    public final boolean isSessionActive() {
        return this.sessionInfo != null;
    }

    public final SessionState2 getSessionState() {
        return new SessionState2(isSessionActive(), this.sessionInfo);
    }

    public final boolean isReady() {
        return this.header != null;
    }
}
