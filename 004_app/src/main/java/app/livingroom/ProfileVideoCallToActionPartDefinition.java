/*
 * Feed part definition for the profile video call-to-action. isEligible applies
 * ProfileVideoCallToActionComponent.canShow with a Boolean service taken from the part's scope.
 * Both component entry points go through buildComponent, which creates a
 * ProfileVideoCallToActionComponent and passes it to the factory's inline path, so it ends up as
 * the content of a CallToActionComponent. getInstance keeps one instance per injection context.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ProfileVideoCallToActionPartDefinition extends ComponentPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.feedplugins.profile.calltoaction.CreateProfileVideoCallToActionComponentPartDefinition";
    /**
     * Scope that isEligible and buildComponent resolve their services from.
     */
    private ScopeSnapshot mInjector;
    private static ContextScopedInjection sInstanceCache;

    private ProfileVideoCallToActionPartDefinition(InjectorContext injectorContext, Context context) {
        super(context);
        this.mInjector = new ScopeSnapshot(2, injectorContext);
    }

    public final ModelKey findFeedUnit(Object obj) {
        return ComponentPartHelper.getFeedUnitForNode((FeedProps) obj);
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 actionCallback4) {
        return buildComponent(componentContext, (FeedProps) obj, (FeedProps2) actionCallback4);
    }

    @Override
    public final boolean isEligible(Object obj) {
        return ProfileVideoCallToActionComponent.canShow((FeedProps) obj, (Boolean) ServiceLocator.getService(1, 24997, this.mInjector));
    }

    @Override
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment obj2) {
        return buildComponent(componentContext, (FeedProps) obj, (FeedProps2) obj2);
    }

    /**
     * Both entry points cast their arguments the same way, so the model must be FeedProps and the
     * environment must be a FeedProps2.
     */
    private Component buildComponent(ComponentContext componentContext, FeedProps feedProps, FeedProps2 feedProps2) {
        ProfileVideoCallToActionComponent profileVideoCallToActionComponent = new ProfileVideoCallToActionComponent(componentContext.androidContext);
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((Component) profileVideoCallToActionComponent).ownerGlobalKey = parentComponent.globalKey;
        }
        profileVideoCallToActionComponent.feedProps = feedProps;
        profileVideoCallToActionComponent.delegate = feedProps2;
        // The environment is also cast to StoryRenderState, so it must implement that type as
        // well. The config pairs the same feedProps with ColorTokens.DEFAULT, and the new
        // component is passed as the parent, which the factory stores as content and whose key
        // becomes parentKey.
        return ((CallToActionComponentFactory) ServiceLocator.getService(0, 9452, this.mInjector)).createComponentInline(componentContext, (StoryRenderState) feedProps2, new ComponentConfig(feedProps, ColorTokens.DEFAULT), profileVideoCallToActionComponent);
    }

    /**
     * Same context-scoped caching as the factory: under the class lock, a new definition is built
     * from the scope-aware injector and its Context only when enter reports true, and release
     * always runs in finally.
     */
    public static final ProfileVideoCallToActionPartDefinition getInstance(InjectorContext injectorContext) {
        synchronized (ProfileVideoCallToActionPartDefinition.class) {
            ContextScopedInjection contextScopedInjection = sInstanceCache = ContextScopedInjection.obtain(sInstanceCache);
            try {
                if (contextScopedInjection.enter(injectorContext)) {
                    InjectorContext injectorContext2 = (InjectorContext) sInstanceCache.getScopeAwareInjector();
                    sInstanceCache.value = new ProfileVideoCallToActionPartDefinition(injectorContext2, ContextProvider.get(injectorContext2));
                }
                ProfileVideoCallToActionPartDefinition profileVideoCallToActionPartDefinition = (ProfileVideoCallToActionPartDefinition) sInstanceCache.value;
                return profileVideoCallToActionPartDefinition;
            } finally {
                sInstanceCache.release();
            }
        }
    }
}
