package X;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Shows its content; the required prop of builder kind 2. */
public final class ContentComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Component content;

    public ContentComponent() {
        super("ContentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return this.content;
    }
}
