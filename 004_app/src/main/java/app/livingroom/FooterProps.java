package app.livingroom;

import com.facebook.litho.Component;

/** A footer component of the shared builder shape; clickEvent is the key its taps are handed to. */
public class FooterProps extends Component {
    public InvocationKey clickEvent;

    public FooterProps() {
        super("FooterProps");
    }
}
