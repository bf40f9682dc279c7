package app.livingroom;

/**
 * Holds the pinned-comment state for one session. Instances come only from create, because the
 * constructor is private.
 */
public final class PinnedCommentSession
{
    public static final String TAG;
    public PinningController presenter;
    public SubscriptionHandle dataSource;
    public ScopeSnapshot loader;
    public String videoId;
    public boolean isPinned;
    public String commentId;
    /** The id the pinned comment is fetched by, from the video's model. */
    public String targetId;
    /** Set once the session subscribed; a null subscription then means subscribing failed. */
    public boolean isSubscribed;
    public SubscriptionHandle subscription;
    
    static {
        // Class name used as the log tag by PinnedCommentFetchCallback2.
        TAG = PinnedCommentSession.class.getName();
    }
    
    private PinnedCommentSession(final InjectorLike injectorLike) {
        this.loader = new ScopeSnapshot(7, injectorLike);
    }
    
    public static final PinnedCommentSession create(final InjectorLike injectorLike) {
        return new PinnedCommentSession(injectorLike);
    }
}
