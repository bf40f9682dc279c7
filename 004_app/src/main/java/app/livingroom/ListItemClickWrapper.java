/*
 * Wraps the content in a column and attaches a click, long-click or touch handler only for each
 * invocation key that is set. Each handler carries one of three fixed ids and the component
 * context as its params. When an event comes back, dispatchOnEvent matches the id and passes the
 * event and those params to that key's invoke. Ids it does not know go on to the base dispatch.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * A list row around its content whose taps, long presses and touches go to the invocation keys the builder
 * resolved from the style.
 */
public final class ListItemClickWrapper extends Component {
    /**
     * These ids tie each handler made in onCreateLayout to its case in dispatchOnEvent; changing
     * one in only one place breaks that link.
     */
    private static final int CLICK = 1670729240;
    private static final int LONG_CLICK = -1050780906;
    private static final int TOUCH = 638451776;

    @Comparable(type = Comparable.COMPONENT)
    public Component content;
    public InvocationKey clickEvent;
    public InvocationKey longClickEvent;
    public InvocationKey touchEvent;

    public ListItemClickWrapper() {
        super("ListItemClickWrapper");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c).child(content);
        if (clickEvent != null) {
            column.clickHandler(Component.newEventHandler(c, CLICK, new Object[]{c}));
        }
        if (longClickEvent != null) {
            column.longClickHandler(Component.newEventHandler(c, LONG_CLICK, new Object[]{c}));
        }
        if (touchEvent != null) {
            column.touchHandler(Component.newEventHandler(c, TOUCH, new Object[]{c}));
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case CLICK:
                // Returns null rather than failing if the key was cleared after its handler was
                // attached.
                return clickEvent == null ? null : clickEvent.invoke(event, eventHandler.params);
            case LONG_CLICK:
                return longClickEvent == null ? null : longClickEvent.invoke(event, eventHandler.params);
            case TOUCH:
                return touchEvent == null ? null : touchEvent.invoke(event, eventHandler.params);
            default:
                return super.dispatchOnEvent(eventHandler, event);
        }
    }
}
