package X;

import app.livingroom.ActionFactory;
import app.livingroom.ComponentUtils;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

/** Makes the event handlers of generated sections and components: dispatched through the section or component the context is scoped to. */
public final class EventHandlers {
    public static EventHandler create(ComponentContext c, int id, Object[] params) {
        if (c instanceof SectionContext) {
            return ActionFactory.createEventHandler((SectionContext) c, id, params);
        }
        return ComponentUtils.createEventHandler(c, id, params);
    }
}
