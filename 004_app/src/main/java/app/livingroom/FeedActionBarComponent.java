package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * The action bar under a story: the bling bar it is given, shown while showBlingBar is set, over
 * the story's summary line.
 */
public final class FeedActionBarComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;
    @Comparable(type = 13)
    public FeedEnvironment environment;
    @Comparable(type = 3)
    public boolean showBlingBar;
    @Comparable(type = 10)
    public Component child;

    public FeedActionBarComponent(Context context) {
        super("FeedActionBarComponent");
    }

    /** The merged builder of kind 396 over a new action bar; this kind keeps the component in A00 and its prop bits in A02. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(396);
        FeedActionBarComponent component = new FeedActionBarComponent(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        builder.A02 = new BitSet(0);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.showBlingBar && this.child != null) {
            column.child(this.child);
        }
        GraphQLStory story = this.props != null && this.props.value instanceof GraphQLStory ? (GraphQLStory) this.props.value : null;
        GraphQLTextWithEntities summary = story == null ? null : story.getSummary();
        if (summary != null && summary.getText() != null) {
            Text text = new Text();
            text.text = summary.getText();
            text.maxLines = 1;
            column.child(text);
        }
        return column.build();
    }
}
