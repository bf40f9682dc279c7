package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Lays out the progress row of a story being posted on its background drawable. */
public final class OfflineProgressLayout extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int backgroundPropRes;
    @com.facebook.litho.annotations.Comparable(type = com.facebook.litho.annotations.Comparable.COMPONENT)
    public Component component;

    public OfflineProgressLayout() {
        super("OfflineProgressLayout");
    }

    public final Component onCreateLayout(ComponentContext c) {
        return Column.create(c).backgroundRes(this.backgroundPropRes).child(this.component).build();
    }
}
