/*
 * Builds the CallToActionComponent that wraps a given content component along with a resolved CTA
 * type, story position and color tokens. getInstance keeps one factory per injection context,
 * holding the StoryUnitResolver and StoryUtil it needs. createComponent and createComponentInline
 * both delegate to the static buildComponent and differ only in the inline flag it stores.
 * buildComponent works out the position, asks CallToActionStyleResolver for the CTA type and color
 * tokens, and fills a builder that the callers then build().
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class CallToActionComponentFactory {
    private final StoryUnitResolver storyResolver;
    private final StoryUtil feedHelper;
    private static ContextScopedInjection sInstanceCache;

    private CallToActionComponentFactory(StoryUnitResolver storyResolver, StoryUtil feedHelper) {
        this.storyResolver = storyResolver;
        this.feedHelper = feedHelper;
    }

    public final Component createComponent(ComponentContext componentContext, StoryRenderState storyRenderState, ComponentConfig componentConfig, Component parentComponent) {
        return buildComponent(this, componentContext, storyRenderState, componentConfig, parentComponent, false).build();
    }

    public final Component createComponentInline(ComponentContext componentContext, StoryRenderState storyRenderState, ComponentConfig componentConfig, Component parentComponent) {
        return buildComponent(this, componentContext, storyRenderState, componentConfig, parentComponent, true).build();
    }

    /**
     * Synchronized on the class because sInstanceCache is one static shared by all callers. A new
     * factory is constructed only when enter reports true, with its dependencies taken from the
     * scope-aware injector. release sits in finally, so it runs even if construction throws.
     */
    public static final CallToActionComponentFactory getInstance(InjectorContext injectorContext) {
        synchronized (CallToActionComponentFactory.class) {
            ContextScopedInjection contextScopedInjection = sInstanceCache = ContextScopedInjection.obtain(sInstanceCache);
            try {
                if (contextScopedInjection.enter(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) sInstanceCache.getScopeAwareInjector();
                    sInstanceCache.value = new CallToActionComponentFactory(StoryUnitResolver.getInstance(injectorContext2), StoryUtil.getInstance(injectorContext2));
                }
                CallToActionComponentFactory callToActionComponentFactory = (CallToActionComponentFactory) sInstanceCache.value;
                return callToActionComponentFactory;
            } finally {
                sInstanceCache.release();
            }
        }
    }

    public static LayoutBuilder2 buildComponent(CallToActionComponentFactory callToActionComponentFactory, ComponentContext componentContext, StoryRenderState storyRenderState, ComponentConfig componentConfig, Component parentComponent, boolean inline) {
        int i;
        FeedProps feedProps = componentConfig.feedProps;
        StoryUtil storyResolverMethodHelper = callToActionComponentFactory.feedHelper;
        // The position falls back to 0 when the config has no feedProps, so a missing feedProps
        // and a story at position 0 are treated alike by the check below.
        if (feedProps == null) {
            i = 0;
        } else {
            i = storyResolverMethodHelper.getPosition(feedProps);
        }
        StoryUnitResolver storyResolver = callToActionComponentFactory.storyResolver;
        Integer CallToActionTypes = CallToActionStyleResolver.resolveCtaType(i, componentConfig.feedProps, componentConfig.partConfig, storyResolver, storyRenderState.getPrimary(), storyRenderState.getSecondary(), storyRenderState.getTertiary(), storyRenderState.getKey(), storyRenderState.getValue());
        // Only for a GroupsTabEnvironment at position 0 are CTA types 0 and 6 replaced by
        // VisibilityState2.DEFAULT_STATE. For example, type 6 at position 0 becomes DEFAULT_STATE,
        // while type 6 at position 1, or in any other environment, is kept.
        if (((Object) storyRenderState instanceof GroupsTabEnvironment) && i == 0) {
            switch (CallToActionTypes) {
                case 0:
                case 6:
                    CallToActionTypes = VisibilityState2.DEFAULT_STATE;
                    break;
                default:
                    break;
            }
        }
        ColorTokens colorTokens = CallToActionStyleResolver.resolveColorTokens(storyRenderState.getPrimary(), storyRenderState.getTertiary());
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S0300000 = new ComponentBuilderCBuilderShape0_0S0300000(62);
        CallToActionComponent callToActionComponent = new CallToActionComponent(componentContext.androidContext);
        componentBuilderCBuilderShape0_0S0300000.A0u(componentContext, 0, 0, callToActionComponent);
        componentBuilderCBuilderShape0_0S0300000.A02 = callToActionComponent;
        // The builder's BitSet is cleared before any props are set. Bits 0 to 3 are then set right
        // after content, storyPosition, ctaType and config are assigned, marking those four as
        // supplied.
        BitSet bitSet = (BitSet) componentBuilderCBuilderShape0_0S0300000.A00;
        bitSet.clear();
        ((CallToActionComponent) componentBuilderCBuilderShape0_0S0300000.A02).parentKey = parentComponent == null ?  null : parentComponent.getKey();
        ((CallToActionComponent) componentBuilderCBuilderShape0_0S0300000.A02).content = parentComponent;
        bitSet.set(0);
        ((CallToActionComponent) componentBuilderCBuilderShape0_0S0300000.A02).storyPosition = i;
        bitSet.set(1);
        ((CallToActionComponent) componentBuilderCBuilderShape0_0S0300000.A02).ctaType = CallToActionTypes;
        bitSet.set(2);
        callToActionComponent = (CallToActionComponent) componentBuilderCBuilderShape0_0S0300000.A02;
        callToActionComponent.colorTokens = colorTokens;
        callToActionComponent.config = componentConfig;
        bitSet.set(3);
        componentBuilderCBuilderShape0_0S0300000.A07(false);
        ((CallToActionComponent) componentBuilderCBuilderShape0_0S0300000.A02).inline = inline;
        return componentBuilderCBuilderShape0_0S0300000;
    }
}
