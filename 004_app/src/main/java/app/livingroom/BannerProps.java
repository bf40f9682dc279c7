package app.livingroom;

import com.facebook.litho.Component;

/** A banner component of the shared builder shape; clickEvent is the key its taps are handed to. */
public class BannerProps extends Component {
    public InvocationKey clickEvent;

    public BannerProps() {
        super("BannerProps");
    }
}
