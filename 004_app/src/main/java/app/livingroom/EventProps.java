package app.livingroom;

import com.facebook.litho.Component;

/** An event row component of the shared builder shape; clickEvent is the key its taps are handed to. */
public class EventProps extends Component {
    public InvocationKey clickEvent;

    public EventProps() {
        super("EventProps");
    }
}
