/*
 * Bundles the context, drawing resources, renderer, screen metrics and style provider that
 * StickerSetBuilderCallable uses to draw the name sticker. It is context scoped and does no work
 * of its own.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class StickerFactoryDependencies {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public static ScopedInstanceHolder instanceHolder;
    public final Context context;
    public final StickerResources drawableFactory;
    public final DrawableTextRenderer stickerRenderer;
    public final ScreenMetrics2 screenMetrics;
    public final InspirationQuickExperiments styleProvider;

    public StickerFactoryDependencies(InjectorContext injector) {
        this.context = ContextProvider2.getContext(injector);
        // Built directly rather than looked up, so each instance holds its own resources and
        // renderer.
        this.drawableFactory = new StickerResources(injector);
        this.stickerRenderer = new DrawableTextRenderer(injector);
        this.screenMetrics = ScreenMetrics2.getInstance(injector);
        this.styleProvider = InspirationQuickExperiments.getInstance(injector);
    }
}
