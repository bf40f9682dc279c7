package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Picks a camera track once its library entry is fetched: the tray listener and the observer hear
 * of it then. A failed fetch picks nothing.
 */
public final class LibraryFetchCallback implements MusicLibraryCallback {
    public final TrackItem track;
    public final ComposerStateObserver observer;
    public final TrayListener trayListener;
    public final String query;
    public final SearchTagData searchTag;

    public LibraryFetchCallback(TrackItem track, ComposerStateObserver observer, TrayListener trayListener, String query, SearchTagData searchTag) {
        this.track = track;
        this.observer = observer;
        this.trayListener = trayListener;
        this.query = query;
        this.searchTag = searchTag;
    }

    @Override
    public void onSuccess(GSTModelShape1S0000000 library) {
        this.track.needsFetch = false;
        if (this.trayListener != null) {
            this.trayListener.onTrackSelected(this.track.trackId, this.query, this.searchTag);
        }
        if (this.observer != null) {
            this.observer.onTrackSelected(this.track);
        }
    }

    @Override
    public void onError() {
        DebugLog.logFormatted("LibraryFetchCallback", null, "Fetching the library of track %s failed", this.track.trackId);
    }
}
