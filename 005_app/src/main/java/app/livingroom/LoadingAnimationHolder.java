package app.livingroom;

import android.view.animation.AlphaAnimation;

/** Keeps the one pulsing animation the avatar editor's loading view reuses. */
public final class LoadingAnimationHolder {
    /** Made on first use; null until then. */
    public AlphaAnimation animation;
}
