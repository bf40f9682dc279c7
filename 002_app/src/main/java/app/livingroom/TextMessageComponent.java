/*
 * A Litho component that lays out a message either as a jumbo emoji or as styled text. Renderers
 * set the model, text color and margin resource ids as props before layout runs. onCreateLayout
 * takes the emoji path only for a jumbo emoji with a non-zero emoji id. Otherwise it builds a text
 * component that shows the modern XMA display text when there is one, and the plain message text
 * when there is not.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class TextMessageComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int horizontalMargin = 2132082719;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public XmaInfo model;
    /**
     * The default is opaque black, and MessageBubbleRenderer replaces it with white for the
     * viewer's messages.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int textColor = -16777216;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int verticalMargin = 2132082696;

    public TextMessageComponent() {
        super("TextMessageComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        XmaInfo xmaInfo = this.model;
        int verticalMarginRes = this.verticalMargin;
        int horizontalMarginRes = this.horizontalMargin;
        int color = this.textColor;
        ModernXmaDisplayData modernXmaDisplayData = (ModernXmaDisplayData) xmaInfo.getExtension(ModernXmaDisplayDataKey.INSTANCE);
        // A jumbo emoji with id 0 does not take this path and falls through to the text layout
        // below.
        if (xmaInfo.isJumboEmoji && xmaInfo.jumboEmojiId != 0) {
            JumboEmojiComponent component = new JumboEmojiComponent(componentContext.A09);
            Component owner = componentContext.A04;
            if (owner != null) {
                ((Component) component).A08 = owner.A06;
            }
            component.emojiId = xmaInfo.jumboEmojiId;
            String text = xmaInfo.text;
            component.text = text;
            Component.A0G(component).contentDescription(text);
            return component;
        }
        ComponentBuilderCBuilderShape0_0S0300000 makeShallowCopyWithNewTarget = TextComponent.create(componentContext);
        ((LayoutBuilder2) makeShallowCopyWithNewTarget).key("TextMessageComponent");
        ((LayoutBuilder2) makeShallowCopyWithNewTarget).minHeightPx(((LayoutBuilder2) makeShallowCopyWithNewTarget).resourceResolver.resolveDimenSize(2132082694));
        ((LayoutBuilder2) makeShallowCopyWithNewTarget).minWidthRes(2132082694);
        ((LayoutBuilder2) makeShallowCopyWithNewTarget).marginRes(YogaEdge.A04, horizontalMarginRes);
        ((LayoutBuilder2) makeShallowCopyWithNewTarget).marginRes(YogaEdge.A09, verticalMarginRes);
        ((TextComponent) makeShallowCopyWithNewTarget.A02).textColor = color;
        // This passes false only for jumbo emojis, which reach this line only when their emoji id
        // is 0.
        makeShallowCopyWithNewTarget.A2n(!xmaInfo.isJumboEmoji, 7);
        // The displayed text prefers the display text, but the content description set below
        // always uses the raw message text.
        makeShallowCopyWithNewTarget.A2l(modernXmaDisplayData != null ? modernXmaDisplayData.displayText : xmaInfo.text, 6);
        makeShallowCopyWithNewTarget.A29(color, 48);
        ((LayoutBuilder2) makeShallowCopyWithNewTarget).contentDescription(xmaInfo.text);
        makeShallowCopyWithNewTarget.A29(2132082716, 62);
        if (modernXmaDisplayData != null) {
            ((LayoutBuilder2) makeShallowCopyWithNewTarget).applyXmaStyle();
        }
        return makeShallowCopyWithNewTarget.A21();
    }
}
