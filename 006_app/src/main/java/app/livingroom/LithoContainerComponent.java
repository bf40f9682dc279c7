package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The component a LithoContainer sets on its view: an empty frame while visible, nothing while
 * hidden. The container sets the flags before each set.
 */
public final class LithoContainerComponent extends Component {
    public boolean visible;
    public boolean animate;
    public LithoContainer container;

    public LithoContainerComponent() {
        super("LithoContainerComponent");
    }

    public static Builder wrap(ComponentContext c) {
        return new Builder(new LithoContainerComponent());
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (!this.visible) {
            return null;
        }
        return Column.create(c).build();
    }

    /** Holds the component made by wrap until its flags are set. */
    public static final class Builder {
        public final LithoContainerComponent value;

        public Builder(LithoContainerComponent value) {
            this.value = value;
        }
    }
}
