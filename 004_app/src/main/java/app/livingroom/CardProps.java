package app.livingroom;

import com.facebook.litho.Component;

/** A card component of the shared builder shape; clickEvent is the key its taps are handed to. */
public class CardProps extends Component {
    public InvocationKey clickEvent;

    public CardProps() {
        super("CardProps");
    }
}
