/*
 * Keeps the tagging part's playerView current: a newly attached VideoPlayerView is stored, and any
 * other view leaves the stored one unchanged.
 */
package app.livingroom;

import android.view.View;

public final class LanguageTaggingPlayerListener implements LanguageTaggingPlayerCallback {
    public final LanguageTaggingPartDefinition taggingPart;

    public LanguageTaggingPlayerListener(LanguageTaggingPartDefinition taggingPart) {
        this.taggingPart = taggingPart;
    }

    @Override
    public final void onPlayerAttached(View oldPlayer, View newPlayer) {
        if (newPlayer instanceof VideoPlayerView) {
            this.taggingPart.playerView = (VideoPlayerView) newPlayer;
        }
    }
}
