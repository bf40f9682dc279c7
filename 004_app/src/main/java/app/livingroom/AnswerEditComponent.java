/*
 * Lays the answer out as a vertically centred Litho row. The icon and its content description are
 * added only for non-zero resource ids, and the click handler only when one is set.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;

/**
 * One answer of a question in edit mode: its text, then the icon that deletes it, described by
 * labelRes. A tap on the row goes to clickHandler.
 */
public final class AnswerEditComponent extends Component {
    @Comparable(type = 13)
    public String text;
    @Comparable(type = 3)
    public int icon;
    @Comparable(type = 3)
    public int labelRes;
    @Comparable(type = 13)
    public EventHandler clickHandler;

    public AnswerEditComponent() {
        super("AnswerEditComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        row.alignItems(YogaAlign.CENTER);
        TextComponent answer = new TextComponent();
        answer.text = this.text;
        // A grow factor of 1 makes the text take all spare width, which pushes the icon to the
        // row's end.
        Component.getCommonProps(answer).flexGrow(1.0F);
        row.child(answer);
        // A zero icon id means no icon, so the row then holds only the text.
        if (this.icon != 0) {
            IconComponent delete = new IconComponent(c.androidContext);
            delete.icon = c.androidContext.getDrawable(this.icon);
            if (this.labelRes != 0) {
                // A zero labelRes leaves the icon without a content description.
                Component.getCommonProps(delete).contentDescription(c.androidContext.getString(this.labelRes));
            }
            row.child(delete);
        }
        Component built = row.build();
        if (this.clickHandler != null) {
            // Set on the built row rather than on the icon, so a tap anywhere on the answer
            // reaches the handler.
            Component.getCommonProps(built).clickHandler(this.clickHandler);
        }
        return built;
    }
}
