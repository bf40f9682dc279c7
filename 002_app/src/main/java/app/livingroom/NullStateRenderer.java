package app.livingroom;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;

/** Renders one thread message into a component, or null when it has nothing to show for it. */
public interface NullStateRenderer {
    Component render(SectionContext c, Message2 message, int index, List items);
}
