package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;

/**
 * A header or footer line of a list: an optional bold title, then its text (int prop 66 of the
 * merged builder, a string resource) with the count after it when there is one. A tap goes to the
 * click handler; style 1 sets the text in the accent weight of a tappable action.
 */
public final class FooterComponentFactory extends Component {
    // The kind the merged builder is made with for the line.
    public static final int BUILDER_KIND = 198;
    public static final int TEXT_PROP = 66;

    public CharSequence title;
    public CharSequence text;
    public int count;
    public int style;
    public EventHandler clickHandler;

    public FooterComponentFactory() {
        super("FooterComponentFactory");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        FooterComponentFactory line = new FooterComponentFactory();
        builder.A0u(c, 0, 0, line);
        builder.A02 = line;
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        if (this.title != null) {
            Text titleText = new Text();
            titleText.text = this.title;
            titleText.textStyle = Typeface.BOLD;
            row.child(titleText);
        }
        Text lineText = new Text();
        lineText.text = this.count > 0 && this.text != null ? this.text + " " + this.count : this.text;
        if (this.style == 1) {
            lineText.textStyle = Typeface.BOLD;
        }
        row.child(lineText);
        Component line = row.build();
        if (this.clickHandler != null) {
            Component.getCommonProps(line).clickHandler(this.clickHandler);
        }
        return line;
    }
}
