/*
 * Renders a tombstone message as a text component that shows its snippet. The component is fixed
 * at 36 by 36 dp and has margins of 14 dp and 8 dp on two edges.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

public final class MessageHeaderRenderer implements NullStateRenderer {
    @Override
    public final Component render(SectionContext c, Message2 messageSpec, int index, List spec) {
        // The message must be a TombstoneMessage, or the cast throws ClassCastException.
        TombstoneMessage tombstoneMessage = (TombstoneMessage) messageSpec;
        ComponentBuilderCBuilderShape0_0S0300000 builder = TextComponent.create(c);
        builder.A29(1459617792, 48);
        // The snippet is the only text taken from the message; every other setting below is a
        // constant.
        builder.A2l(tombstoneMessage.snippet, 6);
        builder.A29(2, 63);
        builder.A28(14.0f, 26);
        ((LayoutBuilder2) builder).heightDip(36.0f);
        ((LayoutBuilder2) builder).widthDip(36.0f);
        ((LayoutBuilder2) builder).marginDip(YogaEdge.A04, 14.0f);
        ((LayoutBuilder2) builder).marginDip(YogaEdge.A09, 8.0f);
        builder.A2n(true, 7);
        return builder.A21();
    }
}
