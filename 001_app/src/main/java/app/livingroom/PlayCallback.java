package app.livingroom;

/**
 * Follows the preview the picker plays: a preview that fails to play clears the picked track, so
 * its row stops showing it as playing.
 */
public final class PlayCallback implements PlaybackListener {
    public final SearchController controller;

    public PlayCallback(SearchController searchController) {
        this.controller = searchController;
    }

    @Override
    public void onPlaybackError() {
        SearchController.updateTrackState(this.controller, null, VisibilityState2.VISIBLE, VisibilityState2.VISIBLE);
    }
}
