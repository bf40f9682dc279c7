package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.neko.playables.NekoPlayableAdActivity;

/**
 * Takes the store links a playable ad opens: they count as the ad's call to action.
 */
public final class PlayableUrlHandler implements UrlHandler {
    public final NekoPlayableAdActivity activity;

    public PlayableUrlHandler(NekoPlayableAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleUrl(Context context, Uri uri) {
        AdData adData = activity.adData;
        boolean storeLink = "market".equals(uri.getScheme())
                || (adData != null && adData.storeUri != null && adData.storeUri.equals(uri));
        if (storeLink) {
            NekoPlayableAdActivity.handleCtaClick(activity);
        }
        return storeLink;
    }
}
