package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The root of an empty component tree for a context: it lays out and draws nothing. */
public final class ComponentTreeOptions extends Component {
    /** The root the options give the tree: this empty component. */
    public final Component root;

    private ComponentTreeOptions() {
        super("ComponentTreeOptions");
        this.root = this;
    }

    public static ComponentTreeOptions forContext(ComponentContext context) {
        return new ComponentTreeOptions();
    }
}
