/*
 * Draws a throwback story's footer: a divider above a line of text taken from the story's
 * throwback action link, inside a column that opens a story URI when tapped. Layout is produced
 * only when shouldRender holds, which also guarantees the action link exists. Taps come back
 * through dispatchOnEvent, which matches the handler id set in onCreateLayout and launches the URI
 * via a located StoryLauncher.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ThrowbackActionLinkFooterComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    public ScopeSnapshot injectionScope;

    public ThrowbackActionLinkFooterComponent(Context context) {
        super("ThrowbackActionLinkFooterComponent");
        // The snapshot holds one slot, read as index 0 when a click launches the story.
        this.injectionScope = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.feedProps;
        if (!shouldRender(feedProps)) {
            // Returning null renders nothing for stories that are not throwbacks or have no
            // matching action link.
            return null;
        }
        GraphQLStoryActionLink actionLink = StoryActionLinks.getActionLink((GraphQLStory) feedProps.value, "GoodwillThrowbackActionLink");
        // The URI is built on each layout from a fixed format and the surface name, then carried
        // in the click handler's params rather than stored on the component.
        String format = StringFormatUtil.formatStrLocaleSafe(StringResources2.THROWBACK_URI_FORMAT, "shared_feed_story");
        FlexBoxBuilder column = ContainerFactory.create(componentContext);
        ((ComponentBuilder) column).flexShrink(0.0f);
        column.alignItems(YogaAlign.A05);
        column.justifyContent(YogaJustify.A01);
        // The click event carries the formatted URI as its second parameter
        ((ComponentBuilder) column).clickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, format}));
        ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(componentContext);
        divider.A29(2131100062, 16);
        divider.A0G(0.0f);
        divider.A0H(1.0f);
        column.child(divider);
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentContext);
        text.A2n(false, 3);
        text.A2l(actionLink.AJC(), 6);
        text.A28(12.0f, 24);
        text.A29(2131099861, 52);
        text.A0G(0.0f);
        text.A1F(YogaEdge.VERTICAL, 16.0f);
        text.A1B(YogaAlign.A03);
        column.child(text);
        return column.node;
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // Must stay equal to the id passed to newEventHandler in onCreateLayout, or taps fall
            // through to the default case and do nothing.
            case -1351902487: {
                ClickEvent clickEvent = (ClickEvent) event;
                Object[] params = eventHandler.params;
                View view = clickEvent.view;
                // Index 1 is the URI and index 0 the ComponentContext, matching the order of the
                // params array built in onCreateLayout.
                String str = (String) params[1];
                ((StoryLauncher) ServiceLocator.getInstance(0, 9759, this.injectionScope)).launch(view.getContext(), str, null, null);
                return null;
            }
            // Error events are handed on with the ComponentContext found at index 0 of this
            // handler's params.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }

    public static boolean shouldRender(FeedProps feedProps) {
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.value;
        // The throwback check runs first, so the action-link lookup happens only for throwback
        // stories.
        return FeedItemUtils.isThrowback(feedProps) && StoryActionLinks.getActionLink(graphQLStory, "GoodwillThrowbackActionLink") != null;
    }
}
