package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades the camera footer's tray container in (visible) or out over duration ms; a container
 * faded out is gone once the fade ends.
 */
public final class TrayVisibilityAnimation extends AlphaAnimation {
    public TrayVisibilityAnimation(final ViewGroup container, final boolean visible, int duration) {
        super(visible ? 0.0f : 1.0f, visible ? 1.0f : 0.0f);
        setDuration(duration);
        setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (visible) {
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!visible) {
                    container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
