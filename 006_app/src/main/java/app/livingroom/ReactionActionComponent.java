package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.reaction.common.ReactionUnitComponentNode;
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
    /** The action's label, its model and the link it runs, with the unit node it runs for. */
    @Comparable(type = 13)
    public String text;
    @Comparable(type = 13)
    public Object model;
    @Comparable(type = 13)
    public ActionAnalyticsProvider provider;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 action;
    @Comparable(type = 13)
    public ReactionUnitComponentNode node;

    public ReactionActionComponent(Context context) {
        super("ReactionActionComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return coreButtonComponentFragment;
    }
}
