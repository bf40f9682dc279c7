/*
 * Lays out a single text that formats an int read from the model into the new-count string.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The count of new results (30) beside a promoted story's reach. */
public final class InsightsCountComponent extends Component {
    public GQLTypeModelWTreeShape1S0000000 model;

    public InsightsCountComponent() {
        super("InsightsCountComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = c.androidContext.getString(R.string.promotion_insights_new_count, this.model.AHQ(30));
        // 12 × scaledDensity gives a 12sp size in pixels, so 24 px at 2.0. model must be set
        // before layout.
        text.textSizePx = 12.0F * c.androidContext.getResources().getDisplayMetrics().scaledDensity;
        return text;
    }
}
