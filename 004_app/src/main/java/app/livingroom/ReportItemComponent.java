package app.livingroom;

import android.content.Context;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * One report item of a story: a line naming the story the report is about. The item itself hears
 * the report's updates.
 */
public final class ReportItemComponent extends Component {
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public ReportItem reportItem;

    public ReportItemComponent() {
        super("ReportItemComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new TextView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        Object story = this.feedProps == null ? null : this.feedProps.value;
        ((TextView) content).setText(story instanceof GraphQLStory ? ((GraphQLStory) story).getId() : null);
    }
}
