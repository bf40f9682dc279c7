package app.livingroom;

import com.facebook.litho.Component;

/** An action button component of the shared builder shape; clickEvent is the key its taps are handed to. */
public class ActionProps extends Component {
    public InvocationKey clickEvent;

    public ActionProps() {
        super("ActionProps");
    }
}
