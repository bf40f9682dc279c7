package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

import android.text.TextUtils;

/**
 * The middle area of a social player story header: the name of the story's first actor on one
 * line, in the text style colorRes names. The autoplay and the fallback header each have their
 * own subclass, which differ only in their component name.
 */
public abstract class SocialPlayerHeaderTitleComponent extends Component {
    @Comparable(type = 13)
    public FeedProps feedUnit;
    /** The style resource of the title text; 0 for the default text style. */
    @Comparable(type = 3)
    public int colorRes;
    @Comparable(type = 13)
    public ComposedVideoPlayer headerProps;
    @Comparable(type = 13)
    public StoryPresentationStyle sourceSpec;

    protected SocialPlayerHeaderTitleComponent(String name) {
        super(name);
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Object story = this.feedUnit == null ? null : this.feedUnit.story;
        if (!(story instanceof GraphQLStory)) {
            return null;
        }
        GraphQLActor actor = StoryHelper2.getFirstActor((GraphQLStory) story);
        String name = actor == null ? null : actor.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Text text = new Text();
        text.text = name;
        text.isSingleLine = true;
        text.maxLines = 1;
        text.ellipsize = TextUtils.TruncateAt.END;
        text.defStyleRes = this.colorRes;
        return text;
    }
}
