package app.livingroom;

/**
 * Hears when a dating profile's header first appears on its screen: the profile change is logged,
 * and the dating home queue, when given, takes the screen as waiting for its next profile.
 */
public final class ProfileLifecycleDataSource implements AnnounceActionListener {
    private final ProfileListenerHost host;
    private final ProfileQueueProvider datingHomeProvider;

    public ProfileLifecycleDataSource(ProfileListenerHost host, ProfileQueueProvider datingHomeProvider) {
        this.host = host;
        this.datingHomeProvider = datingHomeProvider;
    }

    @Override
    public final void onEvent(Object payload, Object key) {
        if (this.datingHomeProvider != null) {
            this.datingHomeProvider.queue.pending.addIfAbsent(this.host);
        }
    }
}
