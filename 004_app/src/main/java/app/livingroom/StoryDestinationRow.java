package app.livingroom;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;

/**
 * One destination row of the share sheet: its icon, title, subtitle and privacy text, with a check
 * mark when the post goes there. A click on the row goes to onClick, one on the privacy text to
 * toggleListener; a hidden row lays out nothing.
 */
public final class StoryDestinationRow extends Component {
    public boolean checked;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence privacyString;
    public Drawable privacyIcon;
    public Component iconComponent;
    public View.OnClickListener onClick;
    public View.OnClickListener toggleListener;
    public boolean hidden;
    public boolean highlighted;
    public boolean extra;
    public SparseArray tagMap;
    /** What the row is read out as; with a hint, the hint is read after it. Null keeps the texts. */
    public CharSequence contentDescription;
    /** What a tap on the row does, read out after the row's description. */
    public CharSequence hint;

    public StoryDestinationRow() {
        super("StoryDestinationRow");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        if (this.hidden) {
            return null;
        }
        Column.Builder texts = Column.create(c);
        texts.child(text(this.title, this.highlighted));
        if (this.subtitle != null) {
            texts.child(text(this.subtitle, false));
        }
        if (this.privacyString != null && this.privacyString.length() > 0) {
            Row.Builder privacy = Row.create(c);
            if (this.privacyIcon != null) {
                Image icon = new Image();
                icon.drawable = this.privacyIcon;
                privacy.child(icon);
            }
            Text privacyText = text(this.privacyString, false);
            if (this.toggleListener != null) {
                Component.getCommonProps(privacyText).clickHandler(new EventHandler(this, 0, new Object[]{this.toggleListener}));
            }
            privacy.child(privacyText);
            texts.child(privacy.build());
        }
        Component textColumn = texts.build();
        Component.getCommonProps(textColumn).flexGrow(1.0f);
        Row.Builder row = Row.create(c);
        if (this.iconComponent != null) {
            row.child(this.iconComponent);
        }
        row.child(textColumn);
        row.child(text(this.checked ? "\u2611" : "\u2610", false));
        Component layout = row.build();
        if (this.onClick != null) {
            Component.getCommonProps(layout).clickHandler(new EventHandler(this, 0, new Object[]{this.onClick}));
        }
        if (this.contentDescription != null) {
            Component.getCommonProps(layout).contentDescription(this.hint == null ? this.contentDescription : this.contentDescription + ", " + this.hint);
        }
        if (this.tagMap != null) {
            Component.getCommonProps(layout).viewTags(this.tagMap);
        }
        return layout;
    }

    private static Text text(CharSequence value, boolean bold) {
        Text text = new Text();
        text.text = value;
        text.isSingleLine = true;
        if (bold) {
            text.textStyle = android.graphics.Typeface.BOLD;
        }
        return text;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        ((View.OnClickListener) eventHandler.params[0]).onClick(((ClickEvent) event).view);
        return null;
    }
}
