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
 * The space at the end of a story's header actions; it takes the padding its props give.
 */
public final class HeaderSpacerComponent extends Component {
    @Comparable(type = 13)
    public FeedProps props;

    public HeaderSpacerComponent(Context context) {
        super("HeaderSpacerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return Column.create(c).build();
    }
}
