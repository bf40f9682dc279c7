/*
 * Lays out a column holding the wrapped child component and, only while showCover is set, a
 * one-line text with the attachment's title label. create returns a builder that already holds a
 * new overlay, and its props are set through that builder.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * A promoted photo: the photo, and under it the label its attachment carries while the cover shows.
 */
public final class PromotionOverlay extends Component {
    @Comparable(type = 10)
    public Component child;
    @Comparable(type = 13)
    public StoryAttachmentHolder attachment;
    @Comparable(type = 3)
    public boolean showCover;

    public PromotionOverlay(Context context) {
        super("PromotionOverlay");
    }

    /** The merged builder of kind 400 over a new overlay; the component in A02, its prop bits in A00. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(400);
        PromotionOverlay component = new PromotionOverlay(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A00 = new BitSet(3);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // A null child leaves the column holding only the label, or nothing at all.
        if (this.child != null) {
            column.child(this.child);
        }
        // The label stays null unless attachment is present and its inner attachment is a
        // GraphQLStoryAttachment, so any other kind never shows a label.
        String label = this.attachment == null || !(this.attachment.attachment instanceof com.facebook.graphql.model.GraphQLStoryAttachment) ? null
                : ((com.facebook.graphql.model.GraphQLStoryAttachment) this.attachment.attachment).getTitleLabel();
        // Example: with showCover true and a label present, one text clipped to a single line is
        // added. With showCover false the label is hidden even when it exists.
        if (this.showCover && label != null) {
            Text text = new Text();
            text.text = label;
            text.maxLines = 1;
            column.child(text);
        }
        return column.build();
    }
}
