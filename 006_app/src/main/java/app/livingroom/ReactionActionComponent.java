package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** An action of a reaction unit: its button. */
public final class ReactionActionComponent extends Component {
    @Comparable(type = 13)
    public Component coreButtonComponentFragment;
    @Comparable(type = 13)
    public Object pageId;
    @Comparable(type = 13)
    public Object place;
    @Comparable(type = 13)
    public Object unitComponentNode;

    public ReactionActionComponent(Context context) {
        super("ReactionActionComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return coreButtonComponentFragment;
    }
}
