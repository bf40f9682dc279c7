package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** Empty space in a reaction unit, spacing dips high. */
public final class ReactionSpacerComponent extends Component {
    @Comparable(type = 0)
    public float spacing;
    @Comparable(type = 13)
    public Object imageModel;

    /**
     * The context is not kept, and spacing starts at 0, which gives zero height until it is set.
     */
    public ReactionSpacerComponent(Context context) {
        super("ReactionSpacerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // An empty container whose only property is its height, spacing in dips; a spacing of 4
        // gives a 4dp gap.
        FlexBoxBuilder space = ContainerFactory.create(c);
        ((LayoutBuilder2) space).setHeightDp(this.spacing);
        return space.getYogaNode();
    }
}
