/*
 * Click handler that clears the slideshow view's click listener and then stops playback, which may
 * install the idle listener when that view has a playable listener.
 */
package app.livingroom;

import android.view.View;

public final class StopOnClickListener implements View.OnClickListener {
    public final PlayableListener playableListener;

    public StopOnClickListener(PlayableListener playableView) {
        this.playableListener = playableView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.playableListener.slideshowView.setOnClickListener(null);
        this.playableListener.slideshowView.stopPlayback();
    }
}
