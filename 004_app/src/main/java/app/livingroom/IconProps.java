package app.livingroom;

import com.facebook.litho.Component;

/** An icon component of the shared builder shape; clickEvent is the key its taps are handed to. */
public class IconProps extends Component {
    public InvocationKey clickEvent;

    public IconProps() {
        super("IconProps");
    }
}
