/*
 * Fires the album-permalink-loaded interstitial trigger through a NuxManager when run, but only if
 * the captured album fragment still has a Context and is resumed.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class AlbumPermalinkLoadedRunnable
    implements Runnable
{

    public static final String __redex_internal_original_name = "com.facebook.photos.albums.fragment.AlbumFragment$5";
    public final AlbumFragment fragment;
    public final NuxManager helper;

    public AlbumPermalinkLoadedRunnable(AlbumFragment albumfragment, NuxManager nuxhelper)
    {
        fragment = albumfragment;
        helper = nuxhelper;
    }

    @Override
    public final void run()
    {
        // Skips the trigger when the fragment is detached or paused, so fireTrigger is never
        // handed a null Context.
        if (fragment.getContext() != null && fragment.isResumed())
        {
            helper.fireTrigger(fragment.getContext(), new InterstitialTrigger(InterstitialTrigger.Action.ALBUM_PERMALINK_LOADED));
        }
    }
}
