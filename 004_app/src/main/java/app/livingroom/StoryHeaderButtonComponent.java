package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * The title of a story card's header: the name of the story's first actor, on one line. Its
 * builder keeps the component in A02 and the required props (attachmentDelegate, storyAttacher)
 * in A00.
 */
public final class StoryHeaderButtonComponent extends Component {
    static final String[] REQUIRED_PROPS = {"attachmentDelegate", "storyAttacher"};

    @Comparable(type = 13)
    public StoryAttachmentHolder storyAttacher;
    /** The environment the card is drawn in. */
    @Comparable(type = 13)
    public ActionHandler3 attachmentDelegate;
    /** Whether the name sits at the start of the header rather than in its middle. */
    @Comparable(type = 3)
    public boolean leftIcon;

    public StoryHeaderButtonComponent(Context context) {
        super("StoryHeaderButtonComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        StoryHeaderButtonComponent component = new StoryHeaderButtonComponent(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = REQUIRED_PROPS;
        builder.A00 = new BitSet(REQUIRED_PROPS.length);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GraphQLStory story = this.storyAttacher == null || !(this.storyAttacher.value instanceof GraphQLStory) ? null : (GraphQLStory) this.storyAttacher.value;
        GraphQLActor actor = story == null || story.getActors() == null || story.getActors().isEmpty() ? null : story.getActors().get(0);
        Text name = new Text();
        name.text = actor == null ? null : actor.getName();
        name.typeface = Typeface.DEFAULT_BOLD;
        name.maxLines = 1;
        name.ellipsize = TextUtils.TruncateAt.END;
        name.textAlignment = this.leftIcon ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER;
        Component.getCommonProps(name).flexGrow(1.0F);
        return name;
    }
}
