/*
 * Opens the song outside the app with a view intent on its link, preferring Spotify over Apple
 * Music; when neither link is set, the click does nothing.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.litho.ComponentContext;

/** Opens the song in a streaming app: its Spotify link, or its Apple Music link when it has no Spotify one. */
public final class SongSpotifyClickListener implements View.OnClickListener {
    public final MusicAnalyticsLogger musicAnalyticsLogger;
    public final String pageId;
    public final String audioAssetId;
    public final ComponentContext context;
    public final String spotifyUrl;
    public final String appleMusicUrl;
    public final IntentHandler intentHandler;

    public SongSpotifyClickListener(MusicAnalyticsLogger musicAnalyticsLogger, String pageId, String audioAssetId, ComponentContext context, String spotifyUrl, String appleMusicUrl, IntentHandler intentHandler) {
        this.musicAnalyticsLogger = musicAnalyticsLogger;
        this.pageId = pageId;
        this.audioAssetId = audioAssetId;
        this.context = context;
        this.spotifyUrl = spotifyUrl;
        this.appleMusicUrl = appleMusicUrl;
        this.intentHandler = intentHandler;
    }

    @Override
    public final void onClick(View view) {
        // Spotify wins whenever its link is non-null: with only an Apple Music link, that one
        // opens; with both, the Spotify one.
        String url = this.spotifyUrl != null ? this.spotifyUrl : this.appleMusicUrl;
        if (url != null) {
            // The intent is launched through IntentLauncher with the component's Android context
            // rather than with the clicked view's.
            IntentLauncher.launchOutside(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), this.context.androidContext);
        }
    }
}
