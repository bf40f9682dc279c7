/*
 * Builds the feed part that wraps a SeeTranslationComponent for a story. getInstance hands out one
 * instance per context scope, built with a scope-aware injector. isEligible defers to a located
 * eligibility service. Both createComponent and createComponentInstance cast their inputs and
 * funnel into buildComponent, which fills the inner component from the FeedProps and passes it to
 * a call-to-action factory for the final Component. The environment object must serve both as a
 * click environment and as a story render state, since buildComponent casts it to each.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class SeeTranslationComponentPartDefinition extends ComponentPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.graphqlstory.translation.SeeTranslationComponentPartDefinition";
    /**
     * Shared across all calls of getInstance and read or replaced only inside its class-level
     * lock; the result of obtain is stored back here on every call, so later calls start from it.
     */
    private static ContextScopedInjection contextScopedInjection;
    private ScopeSnapshot injectionScope;

    public final ModelKey findFeedUnit(Object obj) {
        return ComponentPartHelper.getFeedUnitForNode((FeedProps) obj);
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 componentEnvironment) {
        return buildComponent(componentContext, (FeedProps) obj, (ComponentEnvironment) componentEnvironment);
    }

    public static final SeeTranslationComponentPartDefinition getInstance(InjectorLike injectorLike) {
        synchronized (SeeTranslationComponentPartDefinition.class) {
            ContextScopedInjection injection = contextScopedInjection = ContextScopedInjection.obtain(contextScopedInjection);
            ContextScopedInjection current;
            SeeTranslationComponentPartDefinition seeTranslationComponentPartDefinition;
            try {
                // Only one instance is created per context scope
                if (injection.enter((InjectorContext) injectorLike)) {
                    InjectorLike scopeInjector = (InjectorLike) contextScopedInjection.getScopeAwareInjector();
                    contextScopedInjection.value = new SeeTranslationComponentPartDefinition(scopeInjector, ContextProvider.getContext(scopeInjector));
                }
                current = contextScopedInjection;
                // When enter returned false, value is the instance an earlier call stored for this
                // scope.
                seeTranslationComponentPartDefinition = (SeeTranslationComponentPartDefinition) current.value;
            } catch (Throwable e) {
                // Release runs on the failure path too, so a constructor or injector error still
                // leaves the scope exited before the error propagates.
                contextScopedInjection.release();
                throw e;
            }
            current.release();
            return seeTranslationComponentPartDefinition;
        }
    }

    @Override
    public final boolean isEligible(Object obj) {
        FeedProps feedProps = (FeedProps) obj;
        // Looks up the eligibility service in slot 1 of the snapshot; the part is used only if
        // that service accepts the FeedProps.
        return ((PartEligibility) ServiceLocator.getInstance(1, 9407, this.injectionScope)).isEligible(feedProps);
    }

    private SeeTranslationComponentPartDefinition(InjectorLike injectorLike, Context context) {
        super(context);
        this.injectionScope = new ScopeSnapshot(2, injectorLike);
    }

    private final Component buildComponent(ComponentContext componentContext, FeedProps feedProps, ComponentEnvironment anyEnvironment) {
        SeeTranslationComponent seeTranslationComponent = new SeeTranslationComponent(componentContext.androidContext);
        Component scope = componentContext.componentScope;
        // A null componentScope means there is no parent component, and ownerGlobalKey is then
        // left unset.
        if (scope != null) {
            seeTranslationComponent.ownerGlobalKey = scope.globalKey;
        }
        seeTranslationComponent.storyProps = feedProps;
        seeTranslationComponent.clickEnvironment = (ClickEnvironmentMarker) anyEnvironment;
        // The returned Component is the factory's wrapper, not seeTranslationComponent itself; the
        // story props paired with the DEFAULT tokens form its config.
        return ((CallToActionComponentFactory) ServiceLocator.getInstance(0, 9452, this.injectionScope)).createComponent(componentContext, (StoryRenderState) anyEnvironment, new ComponentConfig(feedProps, ColorTokens.DEFAULT), seeTranslationComponent);
    }

    @Override
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment anyEnvironment) {
        return buildComponent(componentContext, (FeedProps) obj, anyEnvironment);
    }
}
