package app.livingroom;

/** Which of a story's attachments a surface leaves out, for the session its stories show in. */
public final class StoryAttachmentFlags implements HostSession {
    public static final StoryAttachmentFlags DEFAULT = new StoryAttachmentFlags(false, false);

    public final boolean hideAttachments;
    public final boolean hideSponsored;

    public StoryAttachmentFlags(boolean hideAttachments, boolean hideSponsored) {
        this.hideAttachments = hideAttachments;
        this.hideSponsored = hideSponsored;
    }

    /** The stories are shown on their own, as on a permalink. */
    @Override
    public SessionKey getSessionKey() {
        return SessionKey.PERMALINK;
    }
}
