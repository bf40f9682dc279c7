/*
 * Wraps each row's content in a column with a one-pixel bar of SEPARATOR_COLOR beneath it.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/** Draws a hairline under the content. */
public final class SeparatorDecorator implements RowDecorator {
    /** Opaque 0xFFDADDE1. */
    public static final int SEPARATOR_COLOR = -2433567;

    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        // message, index and messages are not read, so every row gets the same bar.
        return Column.create(c)
                .child(content)
                .child(Column.create(c).backgroundColor(SEPARATOR_COLOR).heightPx(1).build())
                .build();
    }
}
