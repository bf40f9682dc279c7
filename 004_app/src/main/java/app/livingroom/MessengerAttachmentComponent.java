package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

/**
 * A call-to-action attachment card: its title, subtitle and caption in a column, with the
 * subtitle component (the card's button or extra line) at the end of the row. A tap goes to
 * clickHandler. Without any text the card still lays out when showsEmptyState is set.
 */
public final class MessengerAttachmentComponent extends Component {
    public String parentKey;
    public int attachmentType;
    public ActionHandler3 mediaData;
    public Component subtitleComponent;
    public String title;
    public String subtitle;
    public String caption;
    public boolean showsEmptyState;
    public EventHandler clickHandler;

    public MessengerAttachmentComponent(Context context) {
        super("MessengerAttachmentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder texts = Column.create(c).flexGrow(1.0f);
        boolean empty = true;
        for (String value : new String[]{this.title, this.subtitle, this.caption}) {
            if (value != null && !value.isEmpty()) {
                Text text = new Text();
                text.text = value;
                texts.child(text);
                empty = false;
            }
        }
        if (empty && this.subtitleComponent == null && !this.showsEmptyState) {
            return null;
        }
        Row.Builder row = Row.create(c).child(texts.build()).child(this.subtitleComponent);
        if (this.clickHandler != null) {
            row.clickHandler(this.clickHandler);
        }
        return row.build();
    }
}
