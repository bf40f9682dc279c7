/*
 * A feed part definition that renders a story's message text inside a message flyout component,
 * with a call-to-action component built inline as the flyout's leading child. Both create methods
 * route into createContentComponent. That method builds ContentTextProps from the props and
 * environment, asks a CallToActionComponentFactory for an inline component, and hands it to the
 * flyout builder. getLayoutType picks a summary or default mode from the requested part definition
 * types. isEligible limits the part to stories that are not in a chat room and have no displayable
 * attachments. getInstance keeps one instance per injection scope.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

import java.util.EnumSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class FunFactContentTextPartDefinition extends ComponentPartDefinition implements RenderablePartDefinition {

    private ScopedProvider injector;
    private FunFactContentTextPartDefinition(InjectorContext injectorContext, Context context) {
        super(context,"ContentTextComponentPartDefinition" );
        // This scoped provider backs both service lookups, the factory in createContentComponent
        // and the chat room provider in isEligible.
        this.injector = new ScopedProvider(3, injectorContext );

    }



    private static ContextScopedInjection scopeHolder;
    public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.text.ContentTextComponentPartDefinition";

    private final Component createContentComponent(ComponentContext c, FeedProps feedProps, ComponentEnvironment environment) {
        ComponentConfig componentConfig = new ComponentConfig(feedProps, ColorTokens.DEFAULT);
        CallToActionComponentFactory callToActionComponentFactory = (CallToActionComponentFactory) ServiceLocator.getService(0, 9452, injector);
        // The same environment object is cast both to StoryRenderState here and to ActionContext
        // below. Any environment passed in must implement both, or a ClassCastException is thrown.
        StoryRenderState renderState = (StoryRenderState) environment;
        ContentTextProps contentTextProps = new ContentTextProps(c.androidContext);
        ResourceResolver resources  = c.resourceResolver;
        Component parent = c.parentComponent;
        if  (parent != null) {
            contentTextProps.ownerGlobalKey = parent.globalKey;
        }
        contentTextProps.feedProps = feedProps;
        ActionContext actionContext = contentTextProps.actionContext = (ActionContext) environment;
        contentTextProps.textStyle = resources.getInteger(2130969516, 0);
        Component createComponentInline = callToActionComponentFactory.createComponentInline(c, renderState, componentConfig, contentTextProps);

        // The flyout receives the props as its accessory, the feed list type from the action
        // context info, and the inline call-to-action as its leading component. The two A1h calls
        // pass fixed strings with the indices 3 and 4.
        ComponentBuilderCBuilderShape0_0S0400000 create = FeedStoryMessageFlyoutComponent.create(c);
        create.A1h("message_flyout_content_text", 3);
        create.setAccessory(feedProps);
        ActionContextInfo actionContextInfo = actionContext.getActionContextInfo();
        ((FeedStoryMessageFlyoutComponent) create.builder).feedListType = actionContextInfo;
        create.A1h("native_newsfeed", 4);
        create.setLeadingComponent(createComponentInline);
        return create.build();
    }


    /**
     * Same scoped-singleton pattern as the other part definitions. Here the constructor also
     * receives the scope-aware injector context, so service lookups resolve within that scope.
     */
    public static final FunFactContentTextPartDefinition getInstance(InjectorContext lp) {
        synchronized (FunFactContentTextPartDefinition.class) {
            ContextScopedInjection contextScopedInjection = scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                if (contextScopedInjection.enter(lp)) {
                    InjectorContext lp1 = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new FunFactContentTextPartDefinition(lp1, ContextProvider.get(lp1));
                }
                return (FunFactContentTextPartDefinition)scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }

    }

    /**
     * Maps the props to the model key of their feed unit through ComponentPartHelper.
     */
    public final ModelKey findFeedUnit(Object obj) {
        return ComponentPartHelper.getFeedUnitForNode((FeedProps) obj);
    }

    @Override
    public final Component createComponentInstance(ComponentContext c, Object obj, ActionCallback4 environment) {
        return createContentComponent(c, (FeedProps) obj, (ComponentEnvironment) environment);
    }

    @Override
    public final Component createComponent(ComponentContext c, Object obj, ComponentEnvironment partEnvironment) {
        return createContentComponent(c, (FeedProps) obj, partEnvironment);
    }


    @Override
    public final ColorTokens getLayoutType(RenderOptions renderOptions) {
        // A null set of part definition types counts as not summary. Example: a set containing
        // UFISUMMARY_PART_DEFINITION returns RenderModes.SUMMARY, while a null or empty set
        // returns RenderModes.DEFAULT.
        EnumSet<PartDefinitionType> enumSet = renderOptions.partDefinitionTypes;
        boolean isSummaryMode = false;
        if (enumSet != null) {
            isSummaryMode = enumSet.contains(PartDefinitionType.UFISUMMARY_PART_DEFINITION);
        }


        if (isSummaryMode) {
            return RenderModes.SUMMARY;
        }

        return RenderModes.DEFAULT;
    }

    @Override
    public final boolean isEligible(Object obj) {
        FeedProps mPreviousProps = (FeedProps) obj;
        // Both checks cast the feed unit to GraphQLStory, so the props must hold a story. Despite
        // the variable name, the second check is hasNoDisplayableAttachments. A story is eligible
        // only when it is outside a chat room and has no displayable attachments.
        boolean isInChatRoom = ((ChatRoomConfigProvider) ServiceLocator.getService(1, 9197, injector)).isInChatRoom((GraphQLStory) mPreviousProps.feedUnit);
        boolean hasText = AttachmentPredicates.hasNoDisplayableAttachments((GraphQLStory) mPreviousProps.feedUnit);
        return !isInChatRoom && hasText;
    }


}
