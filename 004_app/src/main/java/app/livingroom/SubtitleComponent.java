/*
 * Lays out a Litho column that wraps an optional child and carries an optional visibility handler,
 * so the header's subtitle row fires that handler when it comes into view.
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
 * A header's subtitle row: the child it wraps, reporting its tracking when it shows.
 */
public final class SubtitleComponent extends Component {
    @Comparable(type = 13)
    public Component child;
    @Comparable(type = 13)
    public String tracking;
    @Comparable(type = 13)
    public EventHandler visibleHandler;

    public SubtitleComponent() {
        super("SubtitleComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Either prop may be null. With neither, the result is an empty column rather than no
        // component, so the caller always gets something to mount.
        Column.Builder column = Column.create(c);
        if (this.child != null) {
            column.child(this.child);
        }
        if (this.visibleHandler != null) {
            column.visibleHandler(this.visibleHandler);
        }
        return column.build();
    }
}
