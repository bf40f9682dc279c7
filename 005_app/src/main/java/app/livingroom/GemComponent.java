package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The root the game controller mounts into its card view: it lays out the card it is given.
 */
public final class GemComponent extends Component {
    @Comparable(type = 10)
    public Component content;

    public GemComponent() {
        super("GemComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return this.content;
    }
}
