/*
 * On each heading event, animates the indicator linearly over 2000 ms from its current heading to
 * the event's heading, replacing any animation still running.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class HeadingAnimationSubscriber extends VideoPlayerEventSubscriber {
    public final HeadingPlugin heading;

    public HeadingAnimationSubscriber(HeadingPlugin headingPlugin) {
        this.heading = headingPlugin;
    }

    @Override
    public final Class getEventClass() {
        return HeadingEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        HeadingEvent headingEvent = (HeadingEvent) event;
        TouchHandler2 touchHandler2 = this.heading.headingIndicator;
        int i = headingEvent.params.heading;
        ValueAnimator valueAnimator = touchHandler2.headingAnimator;
        // The old animator is cancelled so that two update listeners never drive the indicator at
        // once.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        touchHandler2.headingAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        touchHandler2.headingAnimator.setInterpolator(new LinearInterpolator());
        touchHandler2.headingAnimator.setDuration(2000L);
        float f = i;
        // The listener gets the start value captured before currentHeading changes, plus the
        // target.
        touchHandler2.headingAnimator.addUpdateListener(new HeadingAnimatorUpdateListener(touchHandler2, touchHandler2.currentHeading, f));
        touchHandler2.headingAnimator.start();
        // currentHeading jumps to the target as the animation starts. So if the heading is 30 and
        // events for 90 and then 120 arrive, the second listener is given 90 as its start, not a
        // value partway through.
        touchHandler2.currentHeading = f;
    }
}
