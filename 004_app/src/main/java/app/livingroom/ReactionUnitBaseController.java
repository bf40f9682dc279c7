package app.livingroom;

import android.content.Context;

/**
 * The story host the feed environments of a surface build on: it renders the surface's stories
 * and hears when the surface starts and stops.
 */
public abstract class ReactionUnitBaseController extends AbstractStoryHost {
    public final LifecycleCallback lifecycleCallback;

    public ReactionUnitBaseController(Context context, Runnable onInvalidate, LifecycleCallback lifecycleCallback) {
        super(context, onInvalidate, null);
        this.lifecycleCallback = lifecycleCallback;
    }

    @Override
    public void onResume() {
        if (this.lifecycleCallback != null) {
            this.lifecycleCallback.onStart();
        }
    }
}
