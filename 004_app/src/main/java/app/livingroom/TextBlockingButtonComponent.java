package app.livingroom;

import android.graphics.Typeface;

import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/** The text tool's text blocking button: the name of the blocking style the text has now, in bold. */
public final class TextBlockingButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String label;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public InspirationFont font;

    public TextBlockingButtonComponent() {
        super("TextBlockingButtonComponent");
    }

    /** A builder whose A00 is the button and A02 the set of its required props (label, font). */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        TextBlockingButtonComponent component = new TextBlockingButtonComponent();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        builder.A01 = new String[]{"label", "font"};
        builder.A02 = new BitSet(2);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.label;
        text.isSingleLine = true;
        text.textStyle = Typeface.BOLD;
        text.textColor = 0xFFFFFFFF;
        return text;
    }
}
