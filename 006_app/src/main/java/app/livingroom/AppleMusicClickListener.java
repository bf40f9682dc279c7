/*
 * Click handler that opens an Apple Music playlist. It appends playlistId to the playlist URL base
 * and fires an ACTION_VIEW intent through IntentLauncher.launchOutside, using the Android context
 * held by the Litho component context.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.litho.ComponentContext;

/** Opens the song's Apple Music playlist. */
public final class AppleMusicClickListener implements View.OnClickListener {
    public final MusicAnalyticsLogger musicAnalyticsLogger;
    public final String pageId;
    public final String audioAssetId;
    public final ComponentContext context;
    public final String playlistId;
    public final IntentHandler intentHandler;

    public AppleMusicClickListener(MusicAnalyticsLogger musicAnalyticsLogger, String pageId, String audioAssetId, ComponentContext context, String playlistId, IntentHandler intentHandler) {
        this.musicAnalyticsLogger = musicAnalyticsLogger;
        this.pageId = pageId;
        this.audioAssetId = audioAssetId;
        this.context = context;
        this.playlistId = playlistId;
        this.intentHandler = intentHandler;
    }

    @Override
    public final void onClick(View view) {
        // String concatenation turns a null playlistId into the text "null" at the end of the URL.
        IntentLauncher.launchOutside(new Intent(Intent.ACTION_VIEW, Uri.parse(StringResources2.APPLE_MUSIC_PLAYLIST_URL + this.playlistId)), this.context.androidContext);
    }
}
