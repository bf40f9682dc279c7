/*
 * Mutable slot that holds an Animation so other code can set it later.
 */
package app.livingroom;

import android.view.animation.Animation;

public final class AnimationHolder {
    public Animation animation;
    public AnimationHolder() {
        super();
    }
}
