/*
 * Holds a render context and an action id so the action can be fired later by whatever runs this
 * task.
 */
package app.livingroom;

import com.facebook.nativetemplates.fb.ntcppcore.lib.RenderContext;

/**
 * Fires a native template action when its delay is over.
 */
public final class DelayedActionRunnable implements Runnable {
    public final RenderContext renderContext;
    public final int actionId;

    public DelayedActionRunnable(RenderContext renderContext, int actionId) {
        this.renderContext = renderContext;
        this.actionId = actionId;
    }

    @Override
    public final void run() {
        // Fires on the context captured at construction, however long after that the task runs.
        this.renderContext.fireAction(this.actionId);
    }
}
