/*
 * Runnable that looks up the descriptor named dating_like_sound through a service reached from the
 * prefetcher's scope, and plays it if it implements LikeSoundPlayable.
 */
package app.livingroom;

public final class LikeSoundPlaybackRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.timeline.gemstone.profile.sound.GemstoneProfileLikeSoundPlayer$1";

    public final ProfilePrefetcher player;

    public LikeSoundPlaybackRunnable(ProfilePrefetcher playerPrefetcher)
    {
        this.player = playerPrefetcher;
    }

    @Override
    public final void run()
    {
        // Service (2, 33347) from player.scope is cast to CountdownPresenter, and the object from
        // its provider is cast to DescriptorCache.
        AssetDescriptor soundDescriptor = ((DescriptorCache) ((CountdownPresenter)
                ServiceLocator.getService(2, 33347,
                        this.player.scope)).provider.get()).getDescriptor("dating_like_sound");
        // instanceof is false for null, so a missing descriptor plays nothing; the boolean
        // returned by play is ignored.
        if ((soundDescriptor instanceof LikeSoundPlayable)) {
            ((LikeSoundPlayable) soundDescriptor).play();
        }
    }
}
