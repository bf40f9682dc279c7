/*
 * Builds a 16dp-padded column with an optional bold title over an optional subtitle, lined up by
 * alignment. The whole column is one tap target, and its ClickEvent goes to actionListener when
 * one is set.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/** What a drawer shows when there is nothing to list: a bold title over a subtitle; a tap hands to actionListener. */
public final class EmptyStateComponent extends Component {
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public Icons icon;
    @Comparable(type = 13)
    public EmptyStateActionListener actionListener;
    /** How the title and subtitle line up: ALIGN_NORMAL at the start; null centres them. */
    @Comparable(type = 13)
    public android.text.Layout.Alignment alignment;

    public EmptyStateComponent() {
        super("EmptyStateComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // ALIGN_NORMAL maps to FLEX_START and ALIGN_OPPOSITE to FLEX_END; ALIGN_CENTER and null
        // both fall through to CENTER. This places the title and subtitle within the column and
        // does not set the alignment of the text inside them.
        column.alignItems(alignment == android.text.Layout.Alignment.ALIGN_NORMAL ? YogaAlign.FLEX_START : alignment == android.text.Layout.Alignment.ALIGN_OPPOSITE ? YogaAlign.FLEX_END : YogaAlign.CENTER);
        // A null title or subtitle is left out entirely, so with both null the column is empty but
        // still padded and tappable.
        if (title != null) {
            Text titleText = new Text();
            titleText.text = title;
            titleText.textStyle = Typeface.BOLD;
            column.child(titleText);
        }
        if (subtitle != null) {
            Text subtitleText = new Text();
            subtitleText.text = subtitle;
            column.child(subtitleText);
        }
        Component layout = column.build();
        Component.getCommonProps(layout).paddingDip(YogaEdge.ALL, 16.0f);
        // The padding and click handler sit on the built column, so the padded margin is part of
        // the tap area.
        Component.getCommonProps(layout).clickHandler(new EventHandler(this, 1, null));
        return layout;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (event instanceof ClickEvent && actionListener != null) {
            actionListener.onAction();
        }
        return null;
    }
}
