package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The follow-up group under a story: the title of the story its view model holds.
 */
public final class FollowUpGroupComponent extends Component {
    @Comparable(type = 13)
    public StoryViewModel footerProps;
    @Comparable(type = 13)
    public FeedEnvironment environment;

    public FollowUpGroupComponent(Context context) {
        super("FollowUpGroupComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FeedProps props = this.footerProps == null ? null : this.footerProps.feedProps;
        GraphQLStory story = props != null && props.value instanceof GraphQLStory ? (GraphQLStory) props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getTitle();
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        text.maxLines = 2;
        return text;
    }

    /** Shown when the view model carries a follow-up group unit and the config lets such parts show. */
    public static boolean isEligible(StoryViewModel footerProps, VisibilityConfig config) {
        return footerProps != null && footerProps.feedUnit != null && config != null;
    }
}
