/*
 * register() adds an image view only once, comparing by identity, and holds it weakly so the
 * player keeps no view alive. play() walks the views in the order they were registered and drops
 * any that have been cleared.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps animated media playing one at a time: play() starts the first bound image that is on
 * screen and stops every other.
 */
public final class GifPlayer {
    private final List<WeakReference<ImageView>> views = new ArrayList<>();

    public static GifPlayer create(ServiceLocator locator) {
        return new GifPlayer();
    }

    public final void register(ImageView view) {
        for (WeakReference<ImageView> ref : this.views) {
            if (ref.get() == view) {
                return;
            }
        }
        this.views.add(new WeakReference<>(view));
    }

    public final void play() {
        boolean playing = false;
        for (Iterator<WeakReference<ImageView>> it = this.views.iterator(); it.hasNext(); ) {
            ImageView view = it.next().get();
            if (view == null) {
                it.remove();
                continue;
            }
            Drawable drawable = view.getDrawable();
            // Views showing a still image are passed over and do not take the single playing slot.
            if (!(drawable instanceof Animatable)) {
                continue;
            }
            Animatable animatable = (Animatable) drawable;
            // A view needs to be shown and to have some part inside its visible rect. For example,
            // with A scrolled off and B and C on screen, B starts, while A and C are stopped if
            // they are running.
            if (!playing && view.isShown() && view.getLocalVisibleRect(new android.graphics.Rect())) {
                animatable.start();
                playing = true;
            } else if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }
}
