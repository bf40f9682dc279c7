/*
 * Handles the hide item of the song menu: it sends the hide through SongActionHelper with hidden
 * set to true, and its callbacks run on the given executor. On success it marks the shared changed
 * flag and asks the song's view to load again; on failure it only shows an error. Unlike a
 * deletion, a hide leaves the full view open.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/** Hides the song from the profile; once the server has it, the song's view is told and loads it again. */
public final class SongHideClickListener implements View.OnClickListener {
    public final ComponentContext context;
    public final String songId;
    public final String pageId;
    public final SongActionHelper songActionHelper;
    public final ExecutorService executor;
    public final MusicAnalyticsLogger musicAnalyticsLogger;
    public final SongRequestHandler songRequestHandler;
    public final AtomicBoolean isProfileSongInfoChanged;

    public SongHideClickListener(ComponentContext context, String songId, String pageId, SongActionHelper songActionHelper, ExecutorService executor, MusicAnalyticsLogger musicAnalyticsLogger, SongRequestHandler songRequestHandler, AtomicBoolean isProfileSongInfoChanged) {
        this.context = context;
        this.songId = songId;
        this.pageId = pageId;
        this.songActionHelper = songActionHelper;
        this.executor = executor;
        this.musicAnalyticsLogger = musicAnalyticsLogger;
        this.songRequestHandler = songRequestHandler;
        this.isProfileSongInfoChanged = isProfileSongInfoChanged;
    }

    @Override
    public final void onClick(View view) {
        // true selects the hide mutation; SongShowClickListener sends the same call with false.
        Futures.addCallback(this.songActionHelper.setSongHidden(this.songId, this.pageId, true), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // Set before onSongChanged, so the header state sharing this flag already finds it
                // true when the view reloads.
                isProfileSongInfoChanged.set(true);
                songRequestHandler.onSongChanged();
            }

            @Override
            public void onFailure(Throwable failure) {
                // The flag stays unset here, so a failed hide does not count as a change.
                FriendRowController.showError(context.androidContext);
            }
        }, this.executor);
    }
}
