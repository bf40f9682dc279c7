package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;

import java.util.BitSet;

/**
 * A story's feedback summary row, as an album's feedback shows it: the summary of the story, in
 * the environment its taps go to. Its builder keeps the component in A00 and the required props
 * (environment, feedbackSummary, story) in A02.
 */
public final class ActionRowComponent extends Component {
    static final String[] REQUIRED_PROPS = {"environment", "feedbackSummary", "story"};

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionHandler3 environment;
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component feedbackSummary;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps story;
    /** Whether a separator line is drawn above the row. */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean addSeparatorView;

    public ActionRowComponent(Context context) {
        super("ActionRowComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        ActionRowComponent component = new ActionRowComponent(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        builder.A01 = REQUIRED_PROPS;
        builder.A02 = new BitSet(REQUIRED_PROPS.length);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.addSeparatorView) {
            SolidColor separator = new SolidColor();
            separator.color = ColorResolver2.resolve(c.androidContext, ColorToken.DIVIDER);
            Component.getCommonProps(separator).heightPx(1);
            return Column.create(c).child(separator).child(this.feedbackSummary).build();
        }
        return Column.create(c).child(this.feedbackSummary).build();
    }
}
