/*
 * Handles the pin item of the song menu, which adds the song to the viewer's own profile rather
 * than to the profile being viewed: the request carries the viewer's id and the track's id, not
 * the page's. The click is logged, then the pin is sent; once its future settles on the given
 * executor, success marks the shared changed flag and tells the request handler, and failure shows
 * an error.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/** Adds the song to the viewer's own profile, pinned at its top; once the server has it, the song's view is told. */
public final class SongPinClickListener implements View.OnClickListener {
    public final ComponentContext context;
    public final String viewerId;
    public final String musicTrackId;
    public final ViewerContextProvider viewerContext;
    public final SongActionHelper songActionHelper;
    public final ExecutorService executor;
    public final MusicAnalyticsLogger musicAnalyticsLogger;
    public final String pageId;
    public final String trackName;
    public final SongRequestHandler songRequestHandler;
    public final AtomicBoolean isProfileSongInfoChanged;

    public SongPinClickListener(ComponentContext context, String viewerId, String musicTrackId, ViewerContextProvider viewerContext, SongActionHelper songActionHelper, ExecutorService executor, MusicAnalyticsLogger musicAnalyticsLogger, String pageId, String trackName, SongRequestHandler songRequestHandler, AtomicBoolean isProfileSongInfoChanged) {
        this.context = context;
        this.viewerId = viewerId;
        this.musicTrackId = musicTrackId;
        this.viewerContext = viewerContext;
        this.songActionHelper = songActionHelper;
        this.executor = executor;
        this.musicAnalyticsLogger = musicAnalyticsLogger;
        this.pageId = pageId;
        this.trackName = trackName;
        this.songRequestHandler = songRequestHandler;
        this.isProfileSongInfoChanged = isProfileSongInfoChanged;
    }

    @Override
    public final void onClick(View view) {
        // The log carries the viewed page's id, while the request below targets the viewer's own
        // profile.
        this.musicAnalyticsLogger.logPinToTop(this.pageId, "music_viewer_menu");
        // pinSong takes the viewer id first and the track id second; SongActionHelper then sends
        // the track as song_id and the viewer as profile_id.
        Futures.addCallback(this.songActionHelper.pinSong(this.viewerId, this.musicTrackId), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                isProfileSongInfoChanged.set(true);
                songRequestHandler.onSongChanged();
            }

            @Override
            public void onFailure(Throwable failure) {
                // Failure leaves the flag unset and does not notify the request handler.
                FriendRowController.showError(context.androidContext);
            }
        }, this.executor);
    }
}
