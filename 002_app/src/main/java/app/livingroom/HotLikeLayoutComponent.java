/*
 * Wraps a child in a column whose touch handler turns each gesture's masked action into a
 * HotLikeDecoratorStateEvent sent to stateHandler. onCreateLayout registers that handler under
 * TOUCH_EVENT_ID, and onEvent acts only on events carrying that id.
 */
package app.livingroom;

import android.view.MotionEvent;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.annotations.Comparable;

/**
 * Lays out its child and turns a press on it into hot-like states for stateHandler: pressing down
 * starts the hot like (0), lifting sends it (1) and a cancelled gesture cancels it (2).
 */
public final class HotLikeLayoutComponent extends Component {
    /**
     * Ties the touch handler made in onCreateLayout to the check in onEvent, so both must use this
     * same value.
     */
    public static final int TOUCH_EVENT_ID = 1480345207;
    @Comparable(type = 10)
    public Component child;
    public EventHandler stateHandler;
    @Comparable(type = 3)
    public boolean hotLiked;

    public HotLikeLayoutComponent() {
        super("HotLikeLayoutComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        return Column.create(c).child(this.child).touchHandler(Component.newEventHandler(c, TOUCH_EVENT_ID, new Object[]{c})).build();
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object eventState) {
        // An event from any other handler gets null and sends no state.
        if (eventHandler.id != TOUCH_EVENT_ID) {
            return null;
        }
        int state;
        switch (((TouchEvent) eventState).motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                state = 0;
                break;
            case MotionEvent.ACTION_UP:
                state = 1;
                break;
            case MotionEvent.ACTION_CANCEL:
                state = 2;
                break;
            // Moves and any other action return true with no state event, so only down, up and
            // cancel reach stateHandler.
            default:
                return true;
        }
        EventHandler handler = this.stateHandler;
        // Without a stateHandler the touch still returns true; a tap, for example, sends 0 on down
        // and then 1 on up.
        if (handler != null) {
            HotLikeDecoratorStateEvent event = new HotLikeDecoratorStateEvent();
            event.state = state;
            handler.dispatchEvent(event);
        }
        return true;
    }
}
