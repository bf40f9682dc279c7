/*
 * Supplies one instance per injection scope of a feed part that matches stories carrying a group
 * visit action link. For those stories it builds a GroupInvitationFooterComponent bound to the
 * feed props and wraps it in a call-to-action component. getInstance caches the instance in a
 * shared scope cache under the class lock. Both creation entry points cast the feed object to
 * FeedProps and call the same builder.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class GroupInvitationFooterComponentPartDefinition extends ComponentPartDefinition {

    /**
     * Shared across getInstance calls and only used while the class lock is held.
     */
    private static ContextScopedInjection scopeCache;

    /**
     * Scope snapshot used at build time to look up the call-to-action factory.
     */
    private ScopeSnapshot injector;

    private GroupInvitationFooterComponentPartDefinition(InjectorContext injectorContext, Context context) {
        super(context);
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final GroupInvitationFooterComponentPartDefinition getInstance(InjectorContext injectorContext) {
        GroupInvitationFooterComponentPartDefinition groupInvitationFooterComponentPartDefinition;
        InjectorContext injectorContext2;
        synchronized (GroupInvitationFooterComponentPartDefinition.class) {
            scopeCache = ContextScopedInjection.obtain(scopeCache);
            try {
                // A new part is constructed only when enter reports true. release runs on both the
                // throwing path and the normal path, so the cache is never left entered.
                if (scopeCache.enter(injectorContext)) {
                    injectorContext2 = (InjectorContext) scopeCache.getScopeAwareInjector();
                    scopeCache.value = new GroupInvitationFooterComponentPartDefinition(injectorContext2, ContextProvider.get(injectorContext2));
                }
                groupInvitationFooterComponentPartDefinition = (GroupInvitationFooterComponentPartDefinition) scopeCache.value;
            } catch (Throwable th) {
                scopeCache.release();
                throw th;
            }
            scopeCache.release();
        }
        return groupInvitationFooterComponentPartDefinition;
    }

    private final Component buildComponent(ComponentContext componentContext, FeedProps feedProps, ActionHandler3 actionHandler3) {
        // The footer gets the feed props so its handlers can find the group link. showInvite is
        // never set here, so it keeps Java's default of false.
        GroupInvitationFooterComponent withArgs = new GroupInvitationFooterComponent(componentContext.androidContext);
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            withArgs.ownerGlobalKey = parentComponent.globalKey;
        }
        withArgs.feedUnit = feedProps;
        // The factory is looked up on every build, and the config passes the feed props together
        // with the default color tokens.
        return ((CallToActionComponentFactory) ServiceLocator.getService(0, 9452, this.injector)).createComponent(componentContext, (StoryRenderState) actionHandler3, new ComponentConfig(feedProps, ColorTokens.DEFAULT), withArgs);
    }

    @Override
    public final boolean isEligible(Object obj) {
        GraphQLStory graphQLStory = (GraphQLStory) ((FeedProps) obj).unit;
        boolean z = false;
        // A null story is ineligible. Otherwise the story is eligible exactly when it has a group
        // visit action link, which is the link the footer needs to derive its slug.
        if (graphQLStory == null) {
            return false;
        }
        if (StoryActionLinks.getActionLinkByType(graphQLStory, "GroupVisitGroupActionLink") != null) {
            z = true;
        }
        return z;
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 actionCallback4) {
        return buildComponent(componentContext, (FeedProps) obj, (ActionHandler3) actionCallback4);

    }

    @Override
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment componentContext3) {


        return buildComponent(componentContext, (FeedProps) obj, (ActionHandler3) componentContext3);
    }
}
