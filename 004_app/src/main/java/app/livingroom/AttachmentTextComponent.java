/*
 * Builds a call-to-action card as a vertically centred row, padded 12dp on every side. The row
 * holds a column of up to three text lines: the title in bold, then the body, then the meta line,
 * each skipped when empty. The column grows and shrinks to fill the width, and the optional action
 * component follows it. singleLine and maxLines apply alike to every line.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The text of one call-to-action card: its title in bold over its body and meta lines, with the
 * action component at the end. A maxLines of 0 leaves the lines unbounded.
 */
public final class AttachmentTextComponent extends Component {
    @Comparable(type = 3)
    public int index;
    @Comparable(type = 13)
    public CharSequence titleText;
    @Comparable(type = 13)
    public CharSequence bodyText;
    @Comparable(type = 13)
    public CharSequence metaText;
    @Comparable(type = 10)
    public Component actionComponent;
    @Comparable(type = 3)
    public boolean singleLine;
    @Comparable(type = 3)
    public int maxLines;

    public AttachmentTextComponent(Context context) {
        super("AttachmentTextComponent");
    }

    private Text line(CharSequence text, boolean bold) {
        Text line = new Text();
        line.text = text;
        line.isSingleLine = this.singleLine;
        // Zero or below leaves the Text's own default, so 3 caps each line at three lines while 0
        // sets no cap.
        if (this.maxLines > 0) {
            line.maxLines = this.maxLines;
        }
        if (bold) {
            line.typeface = Typeface.DEFAULT_BOLD;
        }
        return line;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder texts = Column.create(c);
        if (!TextUtils.isEmpty(this.titleText)) {
            texts.child(line(this.titleText, true));
        }
        if (!TextUtils.isEmpty(this.bodyText)) {
            texts.child(line(this.bodyText, false));
        }
        if (!TextUtils.isEmpty(this.metaText)) {
            texts.child(line(this.metaText, false));
        }
        Component textColumn = texts.build();
        // Grow and shrink give the text column the row's free width, so the action keeps its own
        // size. With a row 300 wide inside its padding and an action 80 wide, the texts get the
        // remaining 220.
        Component.getCommonProps(textColumn).flexGrow(1.0f).flexShrink(1.0f);
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER).child(textColumn);
        if (this.actionComponent != null) {
            row.child(this.actionComponent);
        }
        Component card = row.build();
        Component.getCommonProps(card).paddingDip(YogaEdge.ALL, 12.0f);
        return card;
    }
}
