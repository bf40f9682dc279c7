/*
 * Bundles nine references, all final and set once, with no behavior here. It holds both a Runnable
 * and a Callable, so it can carry one task that returns nothing and one that returns a value.
 * Nothing in this class calls either of them or the renderer and scheduler it keeps.
 */
package app.livingroom;

import android.content.Context;
import java.util.concurrent.Callable;

public class FrameRenderSession {
    public final InjectorLike injector;
    public final Context context;
    public final ActionContextInfo actionContextInfo;
    public final RenderHost renderHost;
    public final Runnable runnable;
    public final Callable callable;
    public final FrameRenderer frameRenderer;
    public final RenderScheduler scheduler;
    public final LoggerProvider2 loggerProvider;

    public FrameRenderSession(InjectorLike injector, Context context, ActionContextInfo actionContextInfo, RenderHost renderHost, Runnable runnable, Callable callable, FrameRenderer frameRenderer, RenderScheduler scheduler, LoggerProvider2 loggerProvider) {
        this.injector = injector;
        this.context = context;
        this.actionContextInfo = actionContextInfo;
        this.renderHost = renderHost;
        this.runnable = runnable;
        this.callable = callable;
        this.frameRenderer = frameRenderer;
        this.scheduler = scheduler;
        this.loggerProvider = loggerProvider;
    }
}
