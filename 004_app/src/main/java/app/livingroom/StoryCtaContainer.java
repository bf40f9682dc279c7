package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * Holds a story's call to action in a column of its own, so it lays out apart from the attachment
 * around it.
 */
public final class StoryCtaContainer extends Component {
    @Comparable(type = 10)
    public Component component;

    public StoryCtaContainer() {
        super("StoryCtaContainer");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.component == null) {
            return null;
        }
        return Column.create(c).child(this.component).build();
    }
}
