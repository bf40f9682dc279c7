package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.Row;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaJustify;

import java.util.List;

/** Centres a row that belongs to no sender, such as a system message. */
public final class BaseRowDecorator implements RowDecorator {
    @Override
    public final Component decorate(SectionContext c, Component content, Message2 message, int index, List messages) {
        return Row.create(c).justifyContent(YogaJustify.CENTER).child(content).build();
    }
}
