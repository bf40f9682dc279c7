/*
 * Supplies the feed part for the throwback header explanation. getInstance gives out one instance
 * per context scope, isEligible reuses ThrowbackSharedStoryExplanationComponent.shouldRender, and
 * both creation entry points cast their inputs and call buildComponent. That method fills the
 * explanation component, calls track() on a located PartTracker, and returns the call-to-action
 * factory's wrapper built with a HEADER layout spec.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ThrowbackSharedStoryExplanationComponentPartDefinition extends ComponentPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.ThrowbackSharedStoryExplanationComponentPartDefinition";
    /**
     * Shared by the class and touched only inside getInstance's synchronized block.
     */
    private static ContextScopedInjection contextScopedInjection;
    private ScopeSnapshot injectionScope;

    @Override
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment anyEnvironment) {
        // feedEnvironment is later cast to StoryRenderState, so the argument must be of both
        // types.
        return buildComponent(componentContext, (FeedProps) obj, (FeedEnvironment) anyEnvironment);
    }

    public static final ThrowbackSharedStoryExplanationComponentPartDefinition getInstance(InjectorLike injectorLike) {
        synchronized (ThrowbackSharedStoryExplanationComponentPartDefinition.class) {
            // The obtained holder is written to the static field before enter, so the catch block
            // and the final release act on it.
            ContextScopedInjection injection = contextScopedInjection = ContextScopedInjection.obtain(contextScopedInjection);
            ContextScopedInjection current;
            ThrowbackSharedStoryExplanationComponentPartDefinition throwbackSharedStoryExplanationComponentPartDefinition;
            try {
                // Only one instance is created per context scope
                if (injection.enter((InjectorContext) injectorLike)) {
                    InjectorLike scopeInjector = (InjectorLike) contextScopedInjection.getScopeAwareInjector();
                    contextScopedInjection.value = new ThrowbackSharedStoryExplanationComponentPartDefinition(scopeInjector, ContextProvider.getContext(scopeInjector));
                }
                // When enter returned false, value already holds the instance from an earlier call
                // in this scope.
                current = contextScopedInjection;
                throwbackSharedStoryExplanationComponentPartDefinition = (ThrowbackSharedStoryExplanationComponentPartDefinition) current.value;
            } catch (Throwable e) {
                contextScopedInjection.release();
                throw e;
            }
            // Released here on the normal path and in the catch on the error path, never both.
            current.release();
            return throwbackSharedStoryExplanationComponentPartDefinition;
        }
    }

    @Override
    public final boolean isEligible(Object obj) {
        return ThrowbackSharedStoryExplanationComponent.shouldRender((FeedProps) obj);
    }

    private ThrowbackSharedStoryExplanationComponentPartDefinition(InjectorLike injectorLike, Context context) {
        super(context);
        // Two slots: index 1 serves the PartTracker lookup and index 0 the call-to-action factory.
        this.injectionScope = new ScopeSnapshot(2, injectorLike);
    }

    private final Component buildComponent(ComponentContext componentContext, FeedProps feedProps, FeedEnvironment feedEnvironment) {
        // A fresh component is built on each call; only the part definition itself is scoped.
        ThrowbackSharedStoryExplanationComponent throwbackSharedStoryExplanationComponent = new ThrowbackSharedStoryExplanationComponent();
        Component scope = componentContext.componentScope;
        if (scope != null) {
            throwbackSharedStoryExplanationComponent.ownerGlobalKey = scope.globalKey;
        }
        throwbackSharedStoryExplanationComponent.feedProps = feedProps;
        // The same snapshot serves both lookups, and track() runs on every build before the
        // wrapper is created, whether or not the caller keeps the result.
        ScopeSnapshot snapshot = this.injectionScope;
        ((PartTracker) ServiceLocator.getInstance(1, 9446, snapshot)).track();
        // Unlike the footer, this pads the header slot with 12 on top.
        return ((CallToActionComponentFactory) ServiceLocator.getInstance(0, 9452, snapshot)).createComponent(componentContext, (StoryRenderState) feedEnvironment, new ComponentConfig(feedProps, new ColorTokens(12.0f, 0.0f, 0.0f, LayoutSpecs.HEADER)), throwbackSharedStoryExplanationComponent);
    }

    /**
     * Resolves the owning feed unit's key from the FeedProps through the shared helper.
     */
    public final ModelKey findFeedUnit(Object obj) {
        return ComponentPartHelper.getFeedUnitForNode((FeedProps) obj);
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 componentEnvironment) {
        return buildComponent(componentContext, (FeedProps) obj, (FeedEnvironment) componentEnvironment);
    }
}
