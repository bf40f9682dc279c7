/*
 * Click handler that logs a view of the song's artist page and then opens that page. It formats
 * the profile page URI pattern and fires an ACTION_VIEW intent through IntentLauncher on the
 * component context's Android context.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.litho.ComponentContext;
import com.facebook.photos.creativeediting.model.MusicTrackParams;

import X.ProfileUris;

/** Opens the page of the song's artist. */
public final class ArtistPageClickListener implements View.OnClickListener {
    public final MusicAnalyticsLogger musicAnalyticsLogger;
    public final String pageId;
    public final ComposerLauncher composerLauncher;
    public final MusicTrackParams musicTrackParams;
    public final String songId;
    public final String musicAssetId;
    public final ComponentContext context;

    public ArtistPageClickListener(MusicAnalyticsLogger musicAnalyticsLogger, String pageId, ComposerLauncher composerLauncher, MusicTrackParams musicTrackParams, String songId, String musicAssetId, ComponentContext context) {
        this.musicAnalyticsLogger = musicAnalyticsLogger;
        this.pageId = pageId;
        this.composerLauncher = composerLauncher;
        this.musicTrackParams = musicTrackParams;
        this.songId = songId;
        this.musicAssetId = musicAssetId;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The view is logged with the page, song and asset ids before any navigation happens.
        this.musicAnalyticsLogger.logViewArtistPage(this.pageId, this.songId, this.musicAssetId);
        // The pattern ProfileUris.PAGE_URI receives pageId and "music_viewer" as its format
        // arguments, in that order.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(ProfileUris.PAGE_URI, this.pageId, "music_viewer")));
        IntentLauncher.launch(intent, this.context.androidContext);
    }
}
