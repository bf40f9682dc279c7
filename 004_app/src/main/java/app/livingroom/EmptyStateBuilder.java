/*
 * Builds a centred column, padded 16dp, whose only child is the message. The icon chooses only the
 * text colour: secondary for ERROR and primary for every other value, including the default EMPTY.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/** Builds what a list shows when it is empty or failed: the message, centred, for the icon's case. */
public final class EmptyStateBuilder extends ComponentBuilder3 {
    public Icons icon = Icons.EMPTY;
    public CharSequence message;

    public EmptyStateBuilder(ComponentContext context) {
        super(context);
    }

    public EmptyStateBuilder icon(Icons icon) {
        this.icon = icon;
        return this;
    }

    public EmptyStateBuilder message(CharSequence message) {
        this.message = message;
        return this;
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        ColumnBuilder column = ColumnLayout.create(this.componentContext);
        column.alignItems(YogaAlign.CENTER);
        column.paddingDip(YogaEdge.ALL, 16.0f);
        Text text = new Text();
        // A null message is passed on as is, with no fallback text.
        text.text = this.message;
        text.textColor = ColorResolver2.getColor(this.context.androidContext, this.icon == Icons.ERROR ? ColorToken.SECONDARY_TEXT : ColorToken.PRIMARY_TEXT);
        column.child(text);
        return column;
    }
}
