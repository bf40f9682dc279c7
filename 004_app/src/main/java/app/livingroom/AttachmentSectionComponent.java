/*
 * Lays out one column that holds the given child component. When child is null, the column is left
 * empty.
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
 * The section of a story's primary attachment: the attachment's own component.
 */
public final class AttachmentSectionComponent extends Component {
    /**
     * The Comparable annotation makes this field take part in comparing one instance's props with
     * another's.
     */
    @Comparable(type = 13)
    public Component child;

    public AttachmentSectionComponent() {
        super("AttachmentSectionComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // A null child is skipped, so the section still yields a column and never adds a null
        // child.
        if (this.child != null) {
            column.child(this.child);
        }
        return column.build();
    }
}
