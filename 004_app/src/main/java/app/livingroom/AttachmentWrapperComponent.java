/*
 * Wraps content in a column and pads it 12dp above and 12dp below. Each side is on by default and
 * turned off by its flag, and a null content yields a column that holds only the padding.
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
 * An attachment's component with the spacing attachments take above and below it.
 */
public final class AttachmentWrapperComponent extends Component {
    @Comparable(type = 13)
    public Component content;
    @Comparable(type = 3)
    public boolean addTopSpacing = true;
    @Comparable(type = 3)
    public boolean addBottomSpacing = true;

    public AttachmentWrapperComponent() {
        super("AttachmentWrapperComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.content != null) {
            column.child(this.content);
        }
        // The padding goes on the column, not the content, so the space is kept even when content
        // is null. With both flags true, the column is 24dp taller than its content.
        if (this.addTopSpacing) {
            column.paddingDip(YogaEdge.TOP, 12.0f);
        }
        if (this.addBottomSpacing) {
            column.paddingDip(YogaEdge.BOTTOM, 12.0f);
        }
        return column.build();
    }
}
