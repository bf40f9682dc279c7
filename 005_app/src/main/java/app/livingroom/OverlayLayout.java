package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A layer laid over a shows video for its attachment; it takes the player's box and lets touches
 * through.
 */
public final class OverlayLayout extends Component {
    public FeedProps feedProps;

    public OverlayLayout() {
        super("OverlayLayout");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return Column.create(c).build();
    }
}
