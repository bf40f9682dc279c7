/*
 * A Litho component that wraps one child in a Column and, only while interactionEnabled is set,
 * attaches click, long-click, visible and invisible handlers to that Column. Each handler carries
 * one of four ids, and dispatchOnEvent maps the id back to the matching Runnable field when the
 * event fires, so whatever that field holds at that moment is what runs.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * Wraps component with the actions of its interactions: tapAction on a tap, longPressAction on a
 * long press, appearAction and disappearAction as it comes into and leaves view. While
 * interactions are off, none runs; with consumeInteractions the wrapper takes taps and long
 * presses even where no action is set.
 */
public final class InteractionWrapperComponent extends Component {
    /**
     * Handler ids set in onCreateLayout and switched on in dispatchOnEvent; they must stay
     * distinct.
     */
    private static final int TAP_EVENT = 1;
    private static final int LONG_PRESS_EVENT = 2;
    private static final int APPEAR_EVENT = 3;
    private static final int DISAPPEAR_EVENT = 4;

    @Comparable(type = 13)
    public Runnable appearAction;
    @Comparable(type = 10)
    public Component component;
    @Comparable(type = 3)
    public boolean consumeInteractions;
    @Comparable(type = 13)
    public Runnable disappearAction;
    @Comparable(type = 3)
    public boolean interactionEnabled;
    @Comparable(type = 13)
    public Runnable longPressAction;
    @Comparable(type = 13)
    public Runnable tapAction;

    public InteractionWrapperComponent() {
        super("InteractionWrapperComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder wrapper = Column.create(c);
        // With no child, the wrapper is an empty Column that can still take interactions.
        if (component != null) {
            wrapper.child(component);
        }
        Component built = wrapper.build();
        if (interactionEnabled) {
            // The click handler is attached when a tap action exists or consumeInteractions is
            // set; with consumeInteractions and no action, the tap is taken but dispatch runs
            // nothing.
            if (tapAction != null || consumeInteractions) {
                Component.getCommonProps(built).clickHandler(new EventHandler(this, TAP_EVENT, null));
            }
            if (longPressAction != null || consumeInteractions) {
                Component.getCommonProps(built).longClickHandler(new EventHandler(this, LONG_PRESS_EVENT, null));
            }
            // The visibility handlers are attached whenever interactions are on, because dispatch
            // checks the action for null.
            Component.getCommonProps(built).visibleHandler(new EventHandler(this, APPEAR_EVENT, null)).invisibleHandler(new EventHandler(this, DISAPPEAR_EVENT, null));
        }
        return built;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        Runnable action;
        switch (eventHandler.id) {
            case TAP_EVENT:
                action = tapAction;
                break;
            case LONG_PRESS_EVENT:
                action = longPressAction;
                break;
            case APPEAR_EVENT:
                action = appearAction;
                break;
            case DISAPPEAR_EVENT:
                action = disappearAction;
                break;
            // An id this component did not set is ignored and returns null.
            default:
                return null;
        }
        if (action != null) {
            action.run();
        }
        // A long press returns TRUE so it counts as handled; every other event returns null.
        return eventHandler.id == LONG_PRESS_EVENT ? Boolean.TRUE : null;
    }
}
