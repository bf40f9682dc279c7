/*
 * Wraps the given child component in a column, or returns an empty column when there is no child.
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
 * The context row of a story: the child component made for it, under its context type.
 */
public final class StoryContextComponent extends Component {
    @Comparable(type = 13)
    public Component child;
    @Comparable(type = 13)
    public Integer type;

    public StoryContextComponent(Context context) {
        super("StoryContextComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The column is built even with no child, so this layout always returns a component and
        // never null.
        Column.Builder column = Column.create(c);
        // A null child is skipped, not added, so an empty context row lays out as a column with
        // nothing in it.
        if (this.child != null) {
            column.child(this.child);
        }
        return column.build();
    }
}
