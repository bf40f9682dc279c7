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
 * The context row of a story: the story's summary line, or nothing when it has none.
 */
public final class ContextRowComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;

    public ContextRowComponent(Context context) {
        super("ContextRowComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getSummary();
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        text.maxLines = 1;
        return text;
    }

    /** A builder for the row where it stands alone in a stack, with no story of its own. */
    public static Builder create(ComponentContext c) {
        Builder builder = new Builder();
        builder.init(c, 0, 0, new ContextRowComponent(c.androidContext));
        return builder;
    }

    public static final class Builder extends Component.Builder<Builder> {
        @Override
        public Builder getThis() {
            return this;
        }
    }
}
