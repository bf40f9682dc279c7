package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * In a group thread, flags a message from someone the viewer blocked with a warning bar under it.
 * One-to-one threads never show it.
 */
public final class WellBeingNudgeDecorator implements RowDecorator {
    /** Opaque 0xFFF7B928. */
    public static final int NUDGE_COLOR = -542424;

    public final boolean groupThread;

    public WellBeingNudgeDecorator(boolean groupThread) {
        this.groupThread = groupThread;
    }

    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        if (!this.groupThread || message.alignEnd || message.sender == null || !message.sender.isBlocked) {
            return content;
        }
        return Column.create(c)
                .child(content)
                .child(Column.create(c).heightDip(3.0F).marginDip(YogaEdge.TOP, 2.0F).backgroundColor(NUDGE_COLOR).build())
                .build();
    }
}
