/*
 * Ignores any result that is not an AnimationDrawable, null included, and never touches the view
 * then. Otherwise it stores the drawable weakly in the adapter, shows it and plays it. A failure
 * only logs, so the view keeps whatever it showed before.
 */
package app.livingroom;

import android.graphics.drawable.AnimationDrawable;

import com.google.common.util.concurrent.FutureCallback;

import java.lang.ref.WeakReference;

/** Shows the rendered animation in the adapter's view and starts it. */
public final class AnimationFrameCallback implements FutureCallback {
    public final DarkroomAnimationAdapter adapter;

    public AnimationFrameCallback(DarkroomAnimationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess(Object result) {
        if (!(result instanceof AnimationDrawable)) {
            return;
        }
        AnimationDrawable animation = (AnimationDrawable) result;
        // The adapter's weak reference alone does not keep the drawable from being collected; the
        // view's strong hold does.
        this.adapter.drawableRef = new WeakReference<>(animation);
        this.adapter.draweeView.setImageDrawable(animation);
        animation.start();
    }

    @Override
    public final void onFailure(Throwable t) {
        // Only logged; nothing is retried.
        Logger2.error(DarkroomAnimationAdapter.class, t, "Rendering the darkroom animation failed", new Object[0]);
    }
}
