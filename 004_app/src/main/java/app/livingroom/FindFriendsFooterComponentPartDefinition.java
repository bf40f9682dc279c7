/*
 * Supplies one instance per injection scope of a feed part that matches stories passing the
 * find-friends predicate. For those stories it wraps a find-friends component in a call-to-action
 * component. getInstance keeps the instance in a shared scope cache and only touches it under the
 * class lock. Both component-creation entry points call the same builder, which ignores the feed
 * object and uses only the context and the render-state callback.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class FindFriendsFooterComponentPartDefinition extends ComponentPartDefinition {

    /**
     * Shared by every getInstance call and only read or replaced while the class lock is held.
     */
    private static ContextScopedInjection scopeCache;
    private ScopeSnapshot injector;

    private FindFriendsFooterComponentPartDefinition(InjectorContext injectorContext, Context context) {
        super(context, "FindFriendsFooterComponentPartDefinition");
        // Captures the scope-aware injector, so buildComponent can look up the call-to-action
        // factory at build time.
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final FindFriendsFooterComponentPartDefinition getInstance(InjectorContext injectorContext) {
        FindFriendsFooterComponentPartDefinition findFriendsFooterComponentPartDefinition;
        InjectorContext injectorContext2;
        synchronized (FindFriendsFooterComponentPartDefinition.class) {
            scopeCache = ContextScopedInjection.obtain(scopeCache);
            try {
                // When enter reports true, a new instance is built with the scope-aware injector
                // and stored as the cached value. release runs on both the failure path and the
                // normal path, so every enter is paired with a release even if construction
                // throws.
                if (scopeCache.enter(injectorContext)) {
                    injectorContext2 = (InjectorContext) scopeCache.getScopeAwareInjector();
                    scopeCache.value = new FindFriendsFooterComponentPartDefinition(injectorContext2, ContextProvider.get(injectorContext2));
                }
                findFriendsFooterComponentPartDefinition = (FindFriendsFooterComponentPartDefinition) scopeCache.value;
            } catch (Throwable th) {
                scopeCache.release();
                throw th;
            }
            scopeCache.release();
        }
        return findFriendsFooterComponentPartDefinition;
    }


    @Override
    public final boolean isEligible(Object obj) {
        return AttachmentPredicates.isFindFriendsStory((GraphQLStory) obj);
    }

    private final Component buildComponent(ComponentContext componentContext, ActionHandler3 actionHandler3) {
        CallToActionComponentFactory callToActionComponentFactory = (CallToActionComponentFactory) ServiceLocator.getService(0, 9452, this.injector);

        // The config carries no feed props, only the default color tokens and an always-visible
        // setting.
        ComponentConfig config = new ComponentConfig(null, ColorTokens.DEFAULT, VisibilityState2.ALWAYS);
        Component findFriendsComponent = new FindFriendsComponent(componentContext.androidContext);
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            // The child takes the parent's global key as its owner key only when a parent exists;
            // otherwise it keeps its default.
            findFriendsComponent.ownerGlobalKey = parentComponent.globalKey;
        }
        return callToActionComponentFactory.createComponent(componentContext, (StoryRenderState) actionHandler3, config, findFriendsComponent);

    }

    public final ModelKey findFeedUnit(Object obj) {
        // The story object itself serves as the model key, and any argument that is not a story
        // fails the cast.
        return (GraphQLStory) obj;
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 actionCallback4) {
        return buildComponent(componentContext, (ActionHandler3) actionCallback4);
    }

    @Override
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment componentContext3) {
        return buildComponent(componentContext, (ActionHandler3) componentContext3);
    }
}
