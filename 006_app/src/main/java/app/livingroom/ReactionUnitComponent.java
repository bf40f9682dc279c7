package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A reaction unit, drawn by its delegate, or else by its card (builder). */
public final class ReactionUnitComponent extends Component {
    @Comparable(type = 13)
    public Component delegate;
    @Comparable(type = 13)
    public ReactionCardComponent builder;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 headerModel;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public AnalyticsProvider2 analyticsProvider;
    /** The type and id of the unit, as its taps are logged under. */
    @Comparable(type = 13)
    public String unitType;
    @Comparable(type = 13)
    public String unitId;

    public ReactionUnitComponent(Context context) {
        super("ReactionUnitComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return delegate != null ? delegate : builder;
    }
}
