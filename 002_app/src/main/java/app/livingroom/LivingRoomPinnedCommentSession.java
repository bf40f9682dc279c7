/*
 * Holds the mutable state of one living-room pinned comment session in public fields that its
 * callbacks read directly.
 */
package app.livingroom;

public final class LivingRoomPinnedCommentSession
{
    public static final String TAG;
    /**
     * LivingRoomPinnedCommentCallback checks this on every result; while it is null, results are
     * ignored.
     */
    public PinningController presenter;
    public SubscriptionHandle dataSource;
    public ScopeSnapshot loader;
    public String commentId;
    public boolean isPinned;
    /** Whether the pinned comment subscription of videoId is running. */
    public boolean isSubscribed;
    public String videoId;
    
    static {
        // The fully qualified class name, also used as the log tag by
        // LivingRoomPinnedCommentCallback.
        TAG = LivingRoomPinnedCommentSession.class.getName();
    }
    
    /**
     * Private, so create is the only way to get an instance; it builds loader as a ScopeSnapshot
     * with 3 over the injector.
     */
    private LivingRoomPinnedCommentSession(final InjectorLike injectorLike) {
        this.loader = new ScopeSnapshot(3, injectorLike);
    }
    
    public static final LivingRoomPinnedCommentSession create(final InjectorLike injectorLike) {
        return new LivingRoomPinnedCommentSession(injectorLike);
    }
}
