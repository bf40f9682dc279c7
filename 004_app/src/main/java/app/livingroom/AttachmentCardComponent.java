package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * The card of a link attachment: the attachment as the wrapped component shows it, with the
 * link's label under it; a Watch-and-More card puts the label above the attachment.
 */
public final class AttachmentCardComponent extends Component {
    @Comparable(type = 10)
    public Component prevComponent;
    @Comparable(type = 13)
    public StoryAttachmentHolder item;
    @Comparable(type = 13)
    public String label;
    @Comparable(type = 3)
    public boolean isWatchAndMore;

    public AttachmentCardComponent(Context context) {
        super("AttachmentCardComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        Text labelText = null;
        if (this.label != null) {
            labelText = new Text();
            labelText.text = this.label;
        }
        if (this.isWatchAndMore && labelText != null) {
            column.child(labelText);
        }
        if (this.prevComponent != null) {
            column.child(this.prevComponent);
        }
        if (!this.isWatchAndMore && labelText != null) {
            column.child(labelText);
        }
        return column.build();
    }
}
