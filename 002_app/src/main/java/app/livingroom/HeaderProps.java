package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

/**
 * The props of a header: the handler its child reports to and the event a tap on it fires.
 */
public class HeaderProps extends Component {
    public EventHandler child;
    public InvocationKey clickEvent;

    public HeaderProps() {
        super("HeaderProps");
    }
}
