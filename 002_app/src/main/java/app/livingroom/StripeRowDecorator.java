package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaAlign;

import java.util.List;

/**
 * With the twinkling stripe on, other people's messages get a thin stripe of the thread's colour
 * at their start, in the place of the near margin; the viewer's own messages stay as they are.
 */
public final class StripeRowDecorator implements RowDecorator {
    public final ComponentContext renderContext;
    public final boolean enabled;

    public StripeRowDecorator(ComponentContext renderContext, boolean enabled) {
        this.renderContext = renderContext;
        this.enabled = enabled;
    }

    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        if (!this.enabled || message.alignEnd) {
            return content;
        }
        return Row.create(c)
                .alignItems(YogaAlign.STRETCH)
                .child(Row.create(c).widthDip(4.0F).marginDip(com.facebook.yoga.YogaEdge.END, 8.0F).backgroundColor(ThreadColorResolver.DEFAULT_THREAD_COLOR).build())
                .child(content)
                .build();
    }
}
