package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import android.graphics.Typeface;

import com.facebook.litho.EventHandler;

/**
 * The props of a header: the handler its child reports to and the event a tap on it fires. A
 * video's header shows its story's actor over the story's title and message.
 */
public class HeaderProps extends Component {
    public EventHandler child;
    public InvocationKey clickEvent;
    public FeedProps storyProps;

    public HeaderProps() {
        super("HeaderProps");
    }

    public HeaderProps(FeedProps storyProps) {
        this();
        this.storyProps = storyProps;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStory story = this.storyProps == null ? null : (GraphQLStory) this.storyProps.story;
        if (story == null) {
            return null;
        }
        Column.Builder column = Column.create(c);
        String[] lines = {
                story.getActors().isEmpty() ? null : story.getActors().get(0).getName(),
                story.getTitle() == null ? null : story.getTitle().getText(),
                story.getMessage() == null ? null : story.getMessage().getText()};
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] != null) {
                Text text = new Text();
                text.text = lines[i];
                // The actor's name leads in bold.
                text.textStyle = i == 0 ? Typeface.BOLD : Typeface.NORMAL;
                column.child(text);
            }
        }
        return column.build();
    }
}
