/*
 * Wraps one child component in a flex container. Only while enabled, it attaches a touch handler
 * tagged with a fixed id. That id routes the touch back to dispatchOnEvent, which maps the
 * motion's action to a pressed state and sends it to stateHandler.
 */
package app.livingroom;

import android.view.MotionEvent;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.annotations.Comparable;

/**
 * Holds an emoji's icon and, while enabled, tells the state handler when the emoji is pressed (1)
 * and let go (0). The touch is not consumed, so a tap still reaches the click handler.
 */
public final class EmojiLayoutComponent extends Component {
    /**
     * Id of the touch handler built in onCreateLayout. dispatchOnEvent uses it to tell its own
     * touches apart from events it passes to the parent class.
     */
    private static final int TOUCH_HANDLER_ID = 1304096271;

    @Comparable(type = 10)
    public Component child;
    public EventHandler stateHandler;
    @Comparable(type = 3)
    public boolean enabled;

    public EmojiLayoutComponent() {
        super("EmojiLayoutComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        container.attachChildNode(this.child);
        // When disabled, no touch handler is set, so stateHandler hears nothing from this
        // component.
        if (this.enabled) {
            ((LayoutBuilder2) container).setOnTouchHandler(new EventHandler(this, TOUCH_HANDLER_ID, new Object[]{componentContext}));
        }
        return container.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != TOUCH_HANDLER_ID) {
            return super.dispatchOnEvent(eventHandler, event);
        }
        final MotionEvent motionEvent = ((TouchEvent) event).motionEvent;
        // A touch event with no motion event counts as a cancel, so it resets the state to 0.
        final int action = motionEvent == null ? MotionEvent.ACTION_CANCEL : motionEvent.getActionMasked();
        Integer state = null;
        if (action == MotionEvent.ACTION_DOWN) {
            state = 1;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            state = 0;
        }
        // A missing stateHandler drops the state change silently.
        if (state != null && this.stateHandler != null) {
            StateChangedEvent stateChangedEvent = new StateChangedEvent();
            stateChangedEvent.state = state;
            this.stateHandler.dispatchEvent(stateChangedEvent);
        }
        return Boolean.FALSE;
    }
}
