package app.livingroom;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

/**
 * Plays a slideshow with its soundtrack: a tap on the idle slideshow starts the slides and the
 * audio from the beginning, and a tap while it plays stops both.
 */
public final class PlayableListener {
    public final PlayableSlideshowView slideshowView;
    public final Uri audioSource;
    public MediaPlayer mediaPlayer;
    public final View.OnClickListener idleClickListener;
    public final View.OnClickListener playingClickListener;

    public PlayableListener(PlayableSlideshowView slideshowView, Uri audioSource) {
        this.slideshowView = slideshowView;
        this.audioSource = audioSource;
        this.playingClickListener = new StopOnClickListener(this);
        this.idleClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stopped player cannot start again, so each start gets a freshly prepared one.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = PlayableListener.this.audioSource == null ? null : MediaPlayer.create(view.getContext(), PlayableListener.this.audioSource);
                PlayableListener.this.slideshowView.startPlayback();
            }
        };
        slideshowView.setPlayableListener(this);
        slideshowView.setOnClickListener(this.idleClickListener);
    }
}
