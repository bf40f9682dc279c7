/*
 * Handles the delete item of the song menu: it logs the deletion, sends it through
 * SongActionHelper, and reacts once the future settles, with its callbacks run on the given
 * executor. Success marks the shared changed flag, then tells the song's event handler, request
 * handler and state controller in that order; failure only shows an error and leaves the flag as
 * it was.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Deletes the song from the profile; once the server has it, the song's view is told, its
 * profile's songs are loaded again and the full view closes.
 */
public final class SongDeleteClickListener implements View.OnClickListener {
    public final ComponentContext context;
    public final String songId;
    public final String pageId;
    public final SongActionHelper songActionHelper;
    public final ExecutorService executor;
    public final MusicAnalyticsLogger musicAnalyticsLogger;
    public final SongStateController songStateController;
    public final SongRequestHandler songRequestHandler;
    public final SongEventHandler songEventHandler;
    public final AtomicBoolean isProfileSongInfoChanged;

    public SongDeleteClickListener(ComponentContext context, String songId, String pageId, SongActionHelper songActionHelper, ExecutorService executor, MusicAnalyticsLogger musicAnalyticsLogger, SongStateController songStateController, SongRequestHandler songRequestHandler, SongEventHandler songEventHandler, AtomicBoolean isProfileSongInfoChanged) {
        this.context = context;
        this.songId = songId;
        this.pageId = pageId;
        this.songActionHelper = songActionHelper;
        this.executor = executor;
        this.musicAnalyticsLogger = musicAnalyticsLogger;
        this.songStateController = songStateController;
        this.songRequestHandler = songRequestHandler;
        this.songEventHandler = songEventHandler;
        this.isProfileSongInfoChanged = isProfileSongInfoChanged;
    }

    @Override
    public final void onClick(View view) {
        // Logged on the click, before the request, so a deletion that then fails has still been
        // logged.
        this.musicAnalyticsLogger.logDeleteMusic(this.pageId, "music_viewer_menu");
        Futures.addCallback(this.songActionHelper.deleteSong(this.songId, this.pageId), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // Set before the handlers run, so anything reading the shared flag while they work
                // already finds it true.
                isProfileSongInfoChanged.set(true);
                songEventHandler.onSongDeleted(songId);
                songRequestHandler.onSongChanged();
                // Closing the full view comes last, after the handlers were told; true asks for
                // the profile's songs to be loaded again.
                songStateController.update(true);
            }

            @Override
            public void onFailure(Throwable failure) {
                // Nothing else runs on failure: the flag stays unset and the full view stays open.
                FriendRowController.showError(context.androidContext);
            }
        }, this.executor);
    }
}
