/*
 * Part definition whose prepare step starts a video prefetch for the story props held in a
 * PrefetchModel; it produces no prepared value.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class VideoPrefetchPartDefinition
extends ReactionPartDefinitionBase
implements CallerContextable {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.attachments.video.VideoPrefetchPartDefinition";
    private final VideoPrefetcher prefetcher;

    public VideoPrefetchPartDefinition(InjectorContext injectorContext) {
        this.prefetcher = VideoPrefetcher.getInstance(injectorContext);
    }

    /**
     * Returns null after handing the props, caller context and action context to the prefetcher;
     * the model and context casts throw on other types.
     */
    public final Object prepare(ComponentRegistrar componentRegistrar, Object object, ComponentContext3 componentContext3) {
        PrefetchModel prefetchModel = (PrefetchModel) object;
        ActionContext actionContext = (ActionContext) componentContext3;
        // The trace section ends in the finally block even when the prefetch throws.
        TraceSection.begin((String)"VideoPrefetchPartDefinition.prepare");
        try {
            this.prefetcher.prefetch(prefetchModel.storyProps, prefetchModel.callerContext, actionContext, null);
           return null;
        }finally {
            TraceSection.end();
        }
        
    }

  
}
