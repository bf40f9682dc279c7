/*
 * Puts a title above montage share rows and returns every other row unchanged. The title is the
 * message's text in 12 size in the primary text colour with 4 padding on one edge, followed by the
 * original component. Content alignment follows alignEnd.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class TitleComponentFactory implements RowDecorator {
    @Override
    public final Component decorate(SectionContext c, Component component, Message2 message, int position, List items) {
        // Any message that is not a MontageShareMessage passes through unchanged.
        if (!(message instanceof MontageShareMessage)) {
            return component;
        }
        String montageRowTitle = ((MontageShareMessage) message).text;
        // Empty or null text, or a row MessageFilter.shouldSkip rejects, also passes through
        // unchanged.
        if (StringUtil.isNullOrEmpty(montageRowTitle) || MessageFilter.shouldSkip(items, position)) {
            return component;
        }
        FlexBoxBuilder groupBuilder = ContainerFactory.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(c);
        textBuilder.A2l(montageRowTitle, 6);
        textBuilder.A28(12.0f, 26);
        textBuilder.A29(ColorResolver2.resolve(((ComponentContext) c).androidContext, ColorToken.PRIMARY_TEXT), 48);
        ((LayoutBuilder2) textBuilder).setPadding(YogaEdge.A02, 4.0f);
        // The title is attached before the component, so it comes first in the group.
        groupBuilder.attachChild(textBuilder);
        groupBuilder.attachChildNode(component);
        groupBuilder.applyAlignContent(message.alignEnd ? YogaAlign.A04 : YogaAlign.A05);
        return groupBuilder.node;
    }
}
