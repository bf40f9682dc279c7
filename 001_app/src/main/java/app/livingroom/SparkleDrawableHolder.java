package app.livingroom;

import android.graphics.drawable.Drawable;

import java.io.IOException;

/**
 * Makes the drawable a keyframes image shows: the session's animation document, loaded from its
 * resource and played by an AnimatableDrawable inside an animatable wrapper. autoStart lets the
 * animation start as soon as the drawable shows.
 */
public final class SparkleDrawableHolder {
    public final KeyframesSession session;
    public final boolean autoStart;

    public SparkleDrawableHolder(KeyframesSession session, boolean autoStart) {
        this.session = session;
        this.autoStart = autoStart;
    }

    /** The wrapped animation, or null when the session's document can't be loaded. */
    public Drawable createDrawable() {
        try {
            this.session.openAndLoadDocument();
        } catch (IOException e) {
            return null;
        }
        AnimatableDrawable drawable = this.session.tryCreateDrawable();
        if (drawable == null) {
            return null;
        }
        drawable.animator.autoStart = this.autoStart;
        return new AnimatableStickerDrawable(drawable);
    }
}
