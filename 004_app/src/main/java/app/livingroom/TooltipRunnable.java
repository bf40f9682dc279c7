package app.livingroom;

import com.facebook.litho.ComponentContext;

import java.lang.ref.WeakReference;

/**
 * Posted 1200 ms after the header's time info is highlighted. It runs once, and only while the
 * component's context is alive and the story has a cover photo to point at.
 */
public final class TooltipRunnable implements Runnable {
    public final ContextScopedHolder holder;
    public WeakReference<ComponentContext> contextRef;
    public boolean shown;

    public TooltipRunnable(ComponentContext context, ContextScopedHolder holder) {
        this.contextRef = new WeakReference<>(context);
        this.holder = holder;
    }

    @Override
    public final void run() {
        ComponentContext context = this.contextRef.get();
        if (context == null || this.shown || !this.holder.value.isPresent()) {
            return;
        }
        this.shown = true;
    }
}
