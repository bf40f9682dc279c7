/*
 * Holds the music picker dialog's state and reacts to what happens in it. EntryPointClickListener
 * writes the session id, entry point and referrer, and creates the dialog. Selecting a song
 * fetches its lyrics and hands the result to SongSelectCallback on the executor. Dismissal closes
 * the dialog if it is still showing and resets the player.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class LipsyncDialogPresenter implements DialogInterface.OnDismissListener, ComposerStateObserver {
    public final NoOpPlaybackListener dataStore;
    private final SongLyricsFetcher lyricsFetcher;
    public final APAProviderShape0S0000000 providerFactory;
    public final MusicPlayer playbackClock;
    public final GatekeeperStore qeProvider;
    public final Context context;
    public BaseDialog2 dialog;
    public String entryPoint;
    private final ExecutorService executor;
    /**
     * Song ids handed on to each SearchController the click listener builds.
     */
    public final Set pendingSongIds = new HashSet();
    public String referrer;
    public final MusicAnalyticsLogger shareState;
    public final String sessionTag;
    public String sessionId;

    public LipsyncDialogPresenter(InjectorContext injectorContext) {
        this.context = ContextProvider.get(injectorContext);
        this.dataStore = new NoOpPlaybackListener();
        this.lyricsFetcher = new SongLyricsFetcher(injectorContext);
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.shareState = MusicAnalyticsLogger.getInstance(injectorContext);
        this.providerFactory = new APAProviderShape0S0000000(injectorContext, 1188);
        this.playbackClock = MusicPlayer.getInstance(injectorContext);
        this.sessionTag = UserIdProvider.getUserId(injectorContext);
        this.qeProvider = MobileConfigProvider.get(injectorContext);
    }

    @Override
    public void onSongSelected(TrackItem trackItem) {
        // entryPoint must be set before any song is selected, because equals is called on it.
        // Selections from other entry points fetch nothing.
        if (this.entryPoint.equals("feed_attachment_entry_point") || this.entryPoint.equals("footer_prompt_entry_point")) {
            FutureCallbacks.addCallback(this.lyricsFetcher.fetch(trackItem.songId), new SongSelectCallback(this, trackItem), this.executor);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        BaseDialog2 currentDialog = this.dialog;
        if (currentDialog != null && currentDialog.isShowing()) {
            this.dialog.dismiss();
        }
        MusicPlayer clock = this.playbackClock;
        // The player reset runs on every dismissal, whether or not a dialog existed.
        if (clock != null) {
            clock.reset();
        }
    }
}
