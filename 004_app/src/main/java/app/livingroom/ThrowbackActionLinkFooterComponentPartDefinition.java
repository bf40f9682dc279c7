/*
 * Supplies the feed part for the throwback action-link footer. getInstance hands out one instance
 * per context scope, and isEligible reuses ThrowbackActionLinkFooterComponent.shouldRender, so the
 * part is offered exactly when the component would draw. Both component-creation entry points cast
 * their inputs and go through buildComponent, which fills the footer component and wraps it via a
 * call-to-action factory configured with the FOOTER layout spec.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ThrowbackActionLinkFooterComponentPartDefinition extends ComponentPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.links.ThrowbackActionLinkFooterComponentPartDefinition";
    /**
     * Held across calls and read or replaced only inside getInstance's class lock.
     */
    private static ContextScopedInjection contextScopedInjection;
    private ScopeSnapshot injectionScope;

    @Override
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment anyEnvironment) {
        // The environment is cast to FeedEnvironment here and to StoryRenderState in
        // buildComponent, so an object lacking either type fails with ClassCastException.
        return buildComponent(componentContext, (FeedProps) obj, (FeedEnvironment) anyEnvironment);
    }

    public static final ThrowbackActionLinkFooterComponentPartDefinition getInstance(InjectorLike injectorLike) {
        synchronized (ThrowbackActionLinkFooterComponentPartDefinition.class) {
            ContextScopedInjection injection = contextScopedInjection = ContextScopedInjection.obtain(contextScopedInjection);
            ContextScopedInjection current;
            ThrowbackActionLinkFooterComponentPartDefinition throwbackActionLinkFooterComponentPartDefinition;
            try {
                // Only one instance is created per context scope
                if (injection.enter((InjectorContext) injectorLike)) {
                    InjectorLike scopeInjector = (InjectorLike) contextScopedInjection.getScopeAwareInjector();
                    contextScopedInjection.value = new ThrowbackActionLinkFooterComponentPartDefinition(scopeInjector, ContextProvider.getContext(scopeInjector));
                }
                // If enter returned false, this holds the instance stored by an earlier call in
                // the same scope.
                current = contextScopedInjection;
                throwbackActionLinkFooterComponentPartDefinition = (ThrowbackActionLinkFooterComponentPartDefinition) current.value;
            } catch (Throwable e) {
                // Releasing before rethrowing keeps the scope balanced when construction fails.
                contextScopedInjection.release();
                throw e;
            }
            current.release();
            return throwbackActionLinkFooterComponentPartDefinition;
        }
    }

    @Override
    public final boolean isEligible(Object obj) {
        return ThrowbackActionLinkFooterComponent.shouldRender((FeedProps) obj);
    }

    private ThrowbackActionLinkFooterComponentPartDefinition(InjectorLike injectorLike, Context context) {
        super(context);
        // One slot, read as index 0 for the call-to-action factory in buildComponent.
        this.injectionScope = new ScopeSnapshot(1, injectorLike);
    }

    private final Component buildComponent(ComponentContext componentContext, FeedProps feedProps, FeedEnvironment feedEnvironment) {
        ThrowbackActionLinkFooterComponent throwbackActionLinkFooterComponent = new ThrowbackActionLinkFooterComponent(componentContext.androidContext);
        Component scope = componentContext.componentScope;
        // Without a parent scope the owner key stays unset.
        if (scope != null) {
            throwbackActionLinkFooterComponent.ownerGlobalKey = scope.globalKey;
        }
        throwbackActionLinkFooterComponent.feedProps = feedProps;
        ComponentConfig componentConfig = new ComponentConfig(feedProps, LayoutSpecs.FOOTER);
        // The caller receives the factory's wrapper, with the footer component nested inside it.
        return ((CallToActionComponentFactory) ServiceLocator.getInstance(0, 9452, this.injectionScope)).createComponent(componentContext, (StoryRenderState) feedEnvironment, componentConfig, throwbackActionLinkFooterComponent);
    }

    /**
     * Maps the FeedProps to the key of its owning feed unit through a shared helper, the same way
     * the other part definitions here do.
     */
    public final ModelKey findFeedUnit(Object obj) {
        return ComponentPartHelper.getFeedUnitForNode((FeedProps) obj);
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 componentEnvironment) {
        return buildComponent(componentContext, (FeedProps) obj, (FeedEnvironment) componentEnvironment);
    }
}
