/*
 * Context-scoped part definition that decides whether a story is eligible for an inline comment
 * composer and builds the component for it. Callers get the shared instance from getInstance,
 * which works on a static scope holder under the class lock. Eligibility is delegated to an
 * IneligibilityReasons service resolved from the injector snapshot. Both component entry points
 * cast their untyped props and environment and send them to one private builder. That builder
 * fills a StoryComponentBuilder and hands it, together with an inline-composer ComponentConfig, to
 * a CallToActionComponentFactory resolved from the same snapshot.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.ContextScoped;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class InlineCommentComposerPartDefinition extends ComponentPartDefinition implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.graphqlstory.inlinecomments.InlineCommentComposerComponentPartDefinition";
    /**
     * Scope bookkeeping shared by all calls; it is read and written only inside getInstance while
     * the class lock is held.
     */
    private static ContextScopedInjection sInstanceScope;

    private ScopeSnapshot injector;

    @Override
    public final boolean isEligible(Object props) {
        FeedProps feedProps = ((StoryModelProvider) props).getModel();
        return ((IneligibilityReasons) ServiceLocator.resolve(1, 9483, this.injector)).isEligible(feedProps);
    }

    /**
     * Maps the story held by the props to its feed unit key through ComponentPartHelper; it has
     * the same cast precondition as isEligible.
     */
    public final ModelKey findFeedUnit(Object props) {
        FeedProps feedProps = ((StoryModelProvider) props).getModel();
        return ComponentPartHelper.getFeedUnitForNode(feedProps);
    }

    /**
     * Props must be a StoryModelProvider and the environment a FeedProps2, or the casts throw
     * before the private builder runs.
     */
    @Override
    public final Component createComponent(ComponentContext componentContext, Object props, ComponentEnvironment environment) {
        return createComponent(componentContext, (StoryModelProvider) props, (FeedProps2) environment);
    }

    /**
     * Same routing as createComponent, so both entry points produce identical components for
     * identical inputs.
     */
    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object props, ActionCallback4 environment) {
        return createComponent(componentContext, (StoryModelProvider) props, (FeedProps2) environment);
    }

    /**
     * Returns the instance cached in sInstanceScope. A new one is built from the scope-aware
     * injector and its Context only when enter returns true; otherwise the stored value is
     * returned as it is.
     */
    public static final InlineCommentComposerPartDefinition getInstance(InjectorContext injectorContext) {
        InlineCommentComposerPartDefinition inlineCommentComposerPartDefinition;
        synchronized (InlineCommentComposerPartDefinition.class) {
            // obtain receives the previous holder, which may be null, and its result replaces the
            // static field before enter is called.
            sInstanceScope = ContextScopedInjection.obtain(sInstanceScope);
            try {
                if (sInstanceScope.enter(injectorContext)) {
                    Object scopeAwareInjector = sInstanceScope.getScopeAwareInjector();
                    sInstanceScope.value = new InlineCommentComposerPartDefinition((InjectorContext) scopeAwareInjector, ContextProvider.getContext((InjectorContext) scopeAwareInjector));
                }
                inlineCommentComposerPartDefinition = (InlineCommentComposerPartDefinition) sInstanceScope.value;
            } finally {
                // release runs in finally so the scope is left even if construction or the cast
                // throws.
                sInstanceScope.release();
            }
        }
        return inlineCommentComposerPartDefinition;
    }

    private InlineCommentComposerPartDefinition(InjectorContext injectorContext, Context context) {
        super(context, "InlineCommentComposerComponentPartDefinition");
        // This snapshot is the injector that the ServiceLocator.resolve calls in isEligible and
        // createComponent read from.
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    private Component createComponent(ComponentContext componentContext, StoryModelProvider storyModelProvider, FeedProps2 environment) {
        ComponentConfig componentConfig = new ComponentConfig(storyModelProvider.getModel(), LayoutSpecs.INLINE_COMPOSER, -1, -1, null);
        StoryComponentBuilder storyComponentBuilder = new StoryComponentBuilder(componentContext.A09);
        Component scopeComponent = componentContext.A04;
        // The builder copies the parent scope component's A06 only when the context has one;
        // otherwise A08 keeps its default.
        if (scopeComponent != null) {
            ((Component) storyComponentBuilder).A08 = scopeComponent.A06;
        }
        storyComponentBuilder.storyModel = storyModelProvider.viewModel.feedProps;
        storyComponentBuilder.callerContext = environment;
        // The environment is cast again, this time to StoryRenderState, so the object passed in
        // must implement both FeedProps2 and StoryRenderState.
        return ((CallToActionComponentFactory) ServiceLocator.resolve(0, 9452, this.injector)).createComponent(componentContext, (StoryRenderState) environment, componentConfig, storyComponentBuilder);
    }
}
