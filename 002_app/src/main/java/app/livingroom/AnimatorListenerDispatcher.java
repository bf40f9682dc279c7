/*
 * Fans one animator update out to every listener in the host's list, so several listeners can
 * follow one animation through a single registration.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import android.animation.ValueAnimator;

import java.util.Iterator;

public final class AnimatorListenerDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedHost host;

    public AnimatorListenerDispatcher(AnimatedHost host) {
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Each listener receives the host, not the animator passed in; this call compiles only if
        // the host is itself a ValueAnimator.
        Iterator it = ((ImmutableList) this.host.listeners).iterator();
        while (it.hasNext()) {
            ((ValueAnimator.AnimatorUpdateListener) it.next()).onAnimationUpdate(this.host);
        }
    }
}
