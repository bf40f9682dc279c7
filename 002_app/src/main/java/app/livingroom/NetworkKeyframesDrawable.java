package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A keyframes animation played from a document fetched over the network. Each added callback
 * hears that the document is loaded (at once when it already is) and every end of a playback.
 */
public class NetworkKeyframesDrawable extends AnimatableDrawable {
    private final List<KeyframesListener> callbacks = new CopyOnWriteArrayList<>();

    public NetworkKeyframesDrawable(ShowreelVideoInfo document) {
        super(document);
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (KeyframesListener callback : NetworkKeyframesDrawable.this.callbacks) {
                    callback.onPlaybackEnded();
                }
            }
        });
    }

    public final void addCallback(KeyframesListener callback) {
        this.callbacks.add(callback);
        if (this.videoInfo != null) {
            callback.onDocumentLoaded(this.videoInfo);
        }
    }
}
