/*
 * Builds a group top-stories header for feed props whose unit holds a nested list with more than
 * one entry. The header is wrapped inline in a call-to-action component that uses header layout
 * specs. The call-to-action factory is resolved once, in the constructor, rather than on each
 * build.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape4S0100000;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class GroupTopStoriesHeaderComponentPartDefinition extends ComponentPartDefinition {

    public static ContextScopedInjection scopeCache;
    private final CallToActionComponentFactory componentFactory;

    public GroupTopStoriesHeaderComponentPartDefinition(InjectorContext injectorContext, Context context) {
        super(context);
        this.componentFactory = CallToActionComponentFactory.getInstance(injectorContext);
    }

    private final Component buildComponent(ComponentContext componentContext, FeedProps feedProps, ActionCallback4 actionCallback4) {
        GroupTopStoriesHeaderComponent groupTopStoriesHeaderComponent = new GroupTopStoriesHeaderComponent(componentContext.androidContext);
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            groupTopStoriesHeaderComponent.ownerGlobalKey = parentComponent.globalKey;
        }
        groupTopStoriesHeaderComponent.headerModel = feedProps;
        // createComponentInline is used here. The config adds header layout specs and default
        // visibility to the feed props.
        return this.componentFactory.createComponentInline(componentContext, (StoryRenderState) actionCallback4, new ComponentConfig(feedProps, LayoutSpecs.HEADER, VisibilityState2.DEFAULT), groupTopStoriesHeaderComponent);
    }

    @Override
    public final boolean isEligible(Object obj) {
        FeedProps feedProps = (FeedProps) obj;
        // Each lookup is null-checked before size is read, and a single-entry list is rejected.
        // For example, sizes 0 and 1 are ineligible, while 2 is eligible.
        return feedProps.unit != null && ((GQLTypeModelWTreeShape4S0100000) feedProps.unit).AHR(1) != null && ((GQLTypeModelWTreeShape4S0100000) feedProps.unit).AHR(1).AJJ(86) != null && ((GQLTypeModelWTreeShape4S0100000) feedProps.unit).AHR(1).AJJ(86).size() > 1;
    }

    public final ModelKey findFeedUnit(Object obj) {
        // The model key is derived from the props through ComponentPartHelper rather than returned
        // directly.
        return ComponentPartHelper.getFeedUnitForNode((FeedProps) obj);
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 actionCallback4) {
        return buildComponent(componentContext, (FeedProps) obj, actionCallback4);
    }

    @Override
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment componentContext3) {


        // The environment argument is cast to ActionCallback4, so both entry points reach the same
        // builder.
        return buildComponent(componentContext, (FeedProps) obj, (ActionCallback4) componentContext3);
    }
}
