package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * A change of state that a component's handler or a listener is told of: the new text of a field
 * or search (value, or query for a search), the id of the item it concerns with the context it
 * was shown in, or the state a scrolling sheet came to rest in
 * (with ended set once the gesture is over).
 */
public class StateEvent implements Event {
    public String value;
    public String query;
    public ComponentContext context;
    public String id;
    public ScrollEvent scroll;
    // Set on the last event of a scroll gesture, once the sheet has settled.
    public boolean ended;
}
