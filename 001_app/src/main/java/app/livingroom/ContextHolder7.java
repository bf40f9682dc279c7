package app.livingroom;

import android.content.Context;

/**
 * The injector of a context, looked up once: what a job service fetches its worker from.
 */
public final class ContextHolder7 {
    public final InjectorContext context;

    public ContextHolder7(Context context) {
        this.context = ServiceLocator.get(context);
    }
}
