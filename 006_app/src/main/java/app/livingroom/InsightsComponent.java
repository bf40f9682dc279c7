/*
 * Builds a Litho row of stat texts, spaced apart with horizontal padding, each formatting one int
 * from the insights model into a string resource.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * A promoted story's insights under its promotion area: the people reached (261), the engagement
 * (40) and, when showMessageInsights is set, the messages started (154).
 */
public final class InsightsComponent extends Component {
    public GQLTypeModelWTreeShape1S0000000 insights;
    public boolean showMessageInsights;

    public InsightsComponent() {
        super("InsightsComponent");
    }

    /**
     * Fills the resource's format argument with value and sets a 13sp size: 13 × scaledDensity, so
     * 39 px at 3.0, and it follows the user's font scale.
     */
    private static Text stat(ComponentContext c, int resId, int value) {
        Text text = new Text();
        text.text = c.androidContext.getString(resId, value);
        text.textSizePx = 13.0F * c.androidContext.getResources().getDisplayMetrics().scaledDensity;
        return text;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // insights must be set before layout, or AHQ is called on null.
        Row.Builder row = Row.create(c)
                .justifyContent(YogaJustify.SPACE_BETWEEN)
                .paddingPx(YogaEdge.HORIZONTAL, DensityUtil.toPixels(12.0F))
                .child(stat(c, R.string.promotion_insights_reach, this.insights.AHQ(261)))
                .child(stat(c, R.string.promotion_insights_engagement, this.insights.AHQ(40)));
        // Added after the two fixed stats, so the optional one is always last.
        if (this.showMessageInsights) {
            row.child(stat(c, R.string.promotion_insights_messages, this.insights.AHQ(154)));
        }
        return row.build();
    }
}
