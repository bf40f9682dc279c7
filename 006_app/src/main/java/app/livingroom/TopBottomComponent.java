package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Two stacked parts: top takes the room left over, bottom keeps its own height under it. */
public final class TopBottomComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component top;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component bottom;

    public TopBottomComponent() {
        super("TopBottomComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Component.A0G(top).flexGrow(1.0f);
        Component.A0G(bottom).flexShrink(0.0f);
        return Column.create(c).child(top).child(bottom).build();
    }
}
