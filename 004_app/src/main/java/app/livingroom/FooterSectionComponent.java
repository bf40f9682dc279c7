/*
 * Renders the summary of the story inside the view model's feed props as one line of text. Each
 * step, from view model to props to story to summary text, may be missing. Any gap makes the
 * layout return null, so no footer text is drawn.
 */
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
 * The default footer of a story: the summary of the story its view model holds.
 */
public final class FooterSectionComponent extends Component {
    @Comparable(type = 13)
    public ClientFeedUnitViewModel footerProps;
    @Comparable(type = 13)
    public FeedEnvironment environment;

    public FooterSectionComponent(Context context) {
        super("FooterSectionComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // footerProps and its props may each be null, and a null at either level ends in no story.
        FeedProps props = this.footerProps == null ? null : this.footerProps.props;
        GraphQLStory story = props != null && props.value instanceof GraphQLStory ? (GraphQLStory) props.value : null;
        GraphQLTextWithEntities value = story == null ? null : story.getSummary();
        if (value == null || value.getText() == null) {
            return null;
        }
        Text text = new Text();
        text.text = value.getText();
        // Capped at one line, like the flyout action's summary.
        text.maxLines = 1;
        return text;
    }
}
