/*
 * Icon part definition that declares a static CallerContext, built from this class and the tag
 * reaction_dialog, and hands out one instance per injector context through getInstance.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionUriIconPartDefinition extends ReactionPartDefinitionBase implements CallerContextable {
    public static ContextScopedInjection instanceState;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.subpart.ReactionUriIconPartDefinition";
    public static final CallerContext callerContext = CallerContext.A07(ReactionUriIconPartDefinition.class, "reaction_dialog");

    /**
     * Under the class lock, the shared instanceState is obtained and entered. A new instance is
     * created only when enter returns true; the scope-aware injector is fetched even though this
     * part takes no dependencies. release runs in finally even on failure.
     */
    public static final ReactionUriIconPartDefinition getInstance(InjectorContext injectorContext) {
        ReactionUriIconPartDefinition reactionUriIconPartDefinition;
        synchronized (ReactionUriIconPartDefinition.class) {
            instanceState = ContextScopedInjection.obtain(instanceState);
            try {
                if (instanceState.enter(injectorContext)) {
                    instanceState.getScopeAwareInjector();
                    instanceState.value = new ReactionUriIconPartDefinition();
                }
                reactionUriIconPartDefinition = (ReactionUriIconPartDefinition) instanceState.value;
            } finally {
                instanceState.release();
            }
        }
        return reactionUriIconPartDefinition;
    }
}
