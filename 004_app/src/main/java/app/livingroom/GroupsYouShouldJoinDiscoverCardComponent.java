/*
 * Builds a discover card for a suggested group in one of four styles chosen by cardStyle, and logs
 * analytics when the card is clicked. Styles 0, 2 and 3 wrap their content in a framed container,
 * style 1 returns the bare content, and any other value builds nothing. Every clickable part
 * shares one event handler id that routes clicks back to dispatchOnEvent. That method reads
 * groupId and resolves its loggers through the scope built in the constructor.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class GroupsYouShouldJoinDiscoverCardComponent extends Component {
    /**
     * Selects the layout branch in buildComponent; only 0 to 3 produce a card.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int cardStyle;
    /**
     * Read from the event target when a click is dispatched, then passed to the groups discover
     * logger.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    /**
     * Service scope created once per instance; dispatchOnEvent resolves the analytics provider at
     * index 0 and the groups discover logger at index 1 from it.
     */
    public ScopeSnapshot fbContext;

    /**
     * The Android context is used only to reach the service locator, and the scope is built here,
     * before any click can be dispatched.
     */
    public GroupsYouShouldJoinDiscoverCardComponent(Context context) {
        super("GroupsYouShouldJoinDiscoverCardComponent");
        ServiceLocator dependencyInjector = ServiceLocator.get(context);
        fbContext = new ScopeSnapshot(2, dependencyInjector);
    }

    /**
     * Only style 0 gets its own values: a TOP edge value of 16 and the first drawable. Any other
     * style, such as 1, gets -32 and the second drawable. Callers pass only 0 or 1.
     */
    private static LayoutBuilder2 buildImage(ComponentContext c, int cardStyle) {
        ComponentBuilderCBuilderShape0_0S0300000 imageBuilder = DividerBuilderFactory.create(c);
        imageBuilder.A1D(YogaEdge.TOP, cardStyle == 0 ? 16.0f : -32.0f);
        imageBuilder.A29(cardStyle == 0 ? 2131234504 : 2131234497, 19);
        imageBuilder.A2L(ImageView.ScaleType.CENTER_CROP);
        return imageBuilder;
    }

    /**
     * Stacks a title and a subtitle in a container. The two texts share the same settings except
     * their string, one attribute and the value paired with 30 (2 for the title, 3 for the
     * subtitle). Style 0 uses a TOP value of 12 on both, other styles 16.
     */
    private static LayoutBuilder buildTextBlock(ComponentContext c, int cardStyle) {
        FlexBoxBuilder mutableContainerBuilder = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(c);
        titleBuilder.A2n(false, 3);
        titleBuilder.A29(2131826651, 58);
        titleBuilder.A2n(false, 7);
        titleBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
        titleBuilder.A29(2132082711, 62);
        titleBuilder.A29(2130969516, 50);
        titleBuilder.A29(1, 63);
        titleBuilder.A29(2, 30);
        titleBuilder.A2J(TextUtils.TruncateAt.END, 2);
        // The same TOP edge value is reused for the subtitle below.
        YogaEdge edge = YogaEdge.TOP;
        titleBuilder.A1D(edge, cardStyle == 0 ? 12.0f : 16.0f);
        titleBuilder.A1D(YogaEdge.HORIZONTAL, 12.0f);
        mutableContainerBuilder.attachChild(titleBuilder);
        ComponentBuilderCBuilderShape0_0S0300000 subtitleBuilder = TextComponent.create(c);
        subtitleBuilder.A2n(false, 3);
        subtitleBuilder.A29(2131826650, 58);
        subtitleBuilder.A2n(false, 7);
        subtitleBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
        subtitleBuilder.A29(2132082711, 62);
        subtitleBuilder.A29(2130969537, 50);
        subtitleBuilder.A29(3, 30);
        subtitleBuilder.A2J(TextUtils.TruncateAt.END, 2);
        subtitleBuilder.A1D(edge, cardStyle == 0 ? 12.0f : 16.0f);
        subtitleBuilder.A1D(YogaEdge.HORIZONTAL, 12.0f);
        mutableContainerBuilder.attachChild(subtitleBuilder);
        return mutableContainerBuilder;
    }

    /**
     * Each call builds a new handler, but all share the id -301924039 and carry the context as
     * params[0], which is exactly what dispatchOnEvent reads.
     */
    private static EventHandler buildFooterAction(ComponentContext c) {
        return ComponentUtils.createEventHandler(c, -301924039, new Object[]{c});
    }

    /**
     * Styles 0, 2 and 3 fill mutableContainerBuilder, frameBuilder and content, then fall through
     * to the shared wrapping code after the switch. Style 1 and unknown styles return early and
     * never touch the frame; for example, cardStyle 5 returns null and renders nothing.
     */
    public final Component buildComponent(ComponentContext c) {
        FlexBoxBuilder mutableContainerBuilder;
        ComponentBuilderCBuilderShape0_0S0300000 frameBuilder;
        ContainerFactory content;
        switch (cardStyle) {
            case 0:
                {
                    // Style 0 puts the text block first and the image after it, inside a clickable
                    // box of fixed size 185 by 144 dp.
                    mutableContainerBuilder = ContainerFactory.create(c);
                    frameBuilder = ContainerProps.create(c);
                    frameBuilder.A29(2130969415, 2);
                    frameBuilder.A28(1.0f, 2);
                    frameBuilder.A28(8.0f, 7);
                    frameBuilder.A29(15, 46);
                    frameBuilder.A29(ColorResolver2.getColor(c.context, ColorToken.SURFACE_BACKGROUND_FIX_ME), 7);
                    frameBuilder.A1D(YogaEdge.HORIZONTAL, 4.0f);
                    FlexBoxBuilder contentBuilder = ContainerFactory.create(c);
                    contentBuilder.attachChild(buildTextBlock(c, 0));
                    ((LayoutBuilder) contentBuilder).setBackgroundRes(2132150208);
                    contentBuilder.attachChild(buildImage(c, 0));
                    ((LayoutBuilder) contentBuilder).setClickHandler(buildFooterAction(c));
                    ((LayoutBuilder) contentBuilder).setWidthDp(185.0f);
                    ((LayoutBuilder) contentBuilder).setHeightDp(144.0f);
                    content = contentBuilder.node;
                    break;
                }
            case 1:
                {
                    // Plain card without a frame
                    FlexBoxBuilder contentBuilder = ContainerFactory.create(c);
                    // Same text block and image as style 0 but with style 1 values: no background,
                    // no fixed size, and returned directly instead of being wrapped.
                    contentBuilder.attachChild(buildTextBlock(c, 1));
                    contentBuilder.attachChild(buildImage(c, 1));
                    ((LayoutBuilder) contentBuilder).setClickHandler(buildFooterAction(c));
                    return contentBuilder.node;
                }
            case 2:
                {
                    // Styles 2 and 3 build the same 268 dp tall content with a text line and a
                    // button. They differ only in the frame's second A28 value (4 here, 8 in style
                    // 3) and in style 3's extra A2n(false, 0) on the button.
                    mutableContainerBuilder = ContainerFactory.create(c);
                    frameBuilder = ContainerProps.create(c);
                    frameBuilder.A29(2130969415, 2);
                    frameBuilder.A28(1.0f, 2);
                    frameBuilder.A28(4.0f, 7);
                    frameBuilder.A1D(YogaEdge.HORIZONTAL, 4.0f);
                    frameBuilder.A29(15, 46);
                    frameBuilder.A29(ColorResolver2.getColor(c.context, ColorToken.SURFACE_BACKGROUND_FIX_ME), 7);
                    frameBuilder.A0C(1.0f);
                    FlexBoxBuilder contentBuilder = ContainerFactory.create(c);
                    ((LayoutBuilder) contentBuilder).setFlexGrow(1.0f);
                    ((LayoutBuilder) contentBuilder).setHeightDp(268.0f);
                    ((LayoutBuilder) contentBuilder).setBackgroundRes(2131234503);
                    contentBuilder.applyAlignContent(YogaAlign.A03);
                    contentBuilder.applyJustify(YogaJustify.A02);
                    ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(c);
                    textBuilder.A29(120, 71);
                    textBuilder.A29(2131831253, 57);
                    textBuilder.A1F(YogaEdge.BOTTOM, 20.0f);
                    contentBuilder.attachChild(textBuilder);
                    ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ButtonBuilder.create(c);
                    buttonBuilder.A29(516, 68);
                    buttonBuilder.A29(2131831252, 55);
                    buttonBuilder.A0H(36.0f);
                    buttonBuilder.A0U(100.0f);
                    // The button is given the shared handler through A04 and the container gets it
                    // again below; both carry the same id, so a click on either reaches the same
                    // branch of dispatchOnEvent.
                    buttonBuilder.A04(buildFooterAction(c));
                    contentBuilder.attachChild(buttonBuilder);
                    ((LayoutBuilder) contentBuilder).setPaddingDip(YogaEdge.ALL, 16.0f);
                    ((LayoutBuilder) contentBuilder).setClickHandler(buildFooterAction(c));
                    content = contentBuilder.node;
                    break;
                }
            case 3:
                {
                    mutableContainerBuilder = ContainerFactory.create(c);
                    frameBuilder = ContainerProps.create(c);
                    frameBuilder.A29(2130969415, 2);
                    frameBuilder.A28(1.0f, 2);
                    frameBuilder.A28(8.0f, 7);
                    frameBuilder.A1D(YogaEdge.HORIZONTAL, 4.0f);
                    frameBuilder.A29(15, 46);
                    frameBuilder.A29(ColorResolver2.getColor(c.context, ColorToken.SURFACE_BACKGROUND_FIX_ME), 7);
                    frameBuilder.A0C(1.0f);
                    FlexBoxBuilder contentBuilder = ContainerFactory.create(c);
                    ((LayoutBuilder) contentBuilder).setFlexGrow(1.0f);
                    ((LayoutBuilder) contentBuilder).setHeightDp(268.0f);
                    ((LayoutBuilder) contentBuilder).setBackgroundRes(2131234503);
                    contentBuilder.applyAlignContent(YogaAlign.A03);
                    contentBuilder.applyJustify(YogaJustify.A02);
                    ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextBuilderFactory.create(c);
                    textBuilder.A29(120, 71);
                    textBuilder.A29(2131831253, 57);
                    textBuilder.A1F(YogaEdge.BOTTOM, 20.0f);
                    contentBuilder.attachChild(textBuilder);
                    ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ButtonBuilder.create(c);
                    buttonBuilder.A29(516, 68);
                    buttonBuilder.A29(2131831252, 55);
                    buttonBuilder.A0H(36.0f);
                    buttonBuilder.A0U(100.0f);
                    buttonBuilder.A2n(false, 0);
                    buttonBuilder.A04(buildFooterAction(c));
                    contentBuilder.attachChild(buttonBuilder);
                    ((LayoutBuilder) contentBuilder).setPaddingDip(YogaEdge.ALL, 16.0f);
                    ((LayoutBuilder) contentBuilder).setClickHandler(buildFooterAction(c));
                    content = contentBuilder.node;
                    break;
                }
            default:
                return null;
        }
        // Wrap the content in the card frame
        frameBuilder.A2e(content, 4);
        // A1i finishes the frame, which now holds content, and the result becomes the only child
        // of the outer container.
        mutableContainerBuilder.attachChildNode(frameBuilder.A1i());
        return mutableContainerBuilder.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        // Switches on the id stored when the handler was created; unknown ids return null and do
        // nothing.
        switch (eventHandler.id) {
            case -1048037474:
                // Forwards the error event to ComponentUtils with the context from params[0].
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            // Reached from the handler made by buildFooterAction, whichever part of the card was
            // clicked.
            case -301924039:
                {
                    HasEventDispatcher componentHolder2 = eventHandler.target;
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    // groupId comes from the event target cast to this class, while fbContext
                    // below is this instance's own field.
                    String str = ((GroupsYouShouldJoinDiscoverCardComponent) (Object) componentHolder2).groupId;
                    ScopeSnapshot scopeSnapshot = fbContext;
                    AnalyticsProvider analyticsProvider = (AnalyticsProvider) ServiceLocator.getInstance(0, 9097, scopeSnapshot);
                    GroupsDiscoverLogger groupsDiscoverLogger = (GroupsDiscoverLogger) ServiceLocator.getInstance(1, 8908, scopeSnapshot);
                    AnalyticsEvent3 newEvent = analyticsProvider.logger.newEvent("gysj_discover_unit_click");
                    AnalyticsEventBuilder eventBuilder = new USLEBaseEvent(newEvent, 399);
                    // The structured event is sent only when shouldLog allows it; the discover
                    // logger call after it runs either way.
                    if (eventBuilder.shouldLog()) {
                        eventBuilder.log();
                    }
                    // Receives the Android context from params[0] and the group id read above,
                    // which is null if the prop was never set.
                    groupsDiscoverLogger.logClick(componentContext.context, str);
                    return null;
                }
            default:
                return null;
        }
    }
}
