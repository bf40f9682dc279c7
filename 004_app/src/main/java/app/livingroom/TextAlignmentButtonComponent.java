package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/** The text tool's text alignment button: the name of the alignment the text has now. */
public final class TextAlignmentButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String alignmentLabel;

    public TextAlignmentButtonComponent() {
        super("TextAlignmentButtonComponent");
    }

    /** A builder whose A00 is the button and A02 the set of its required props (alignmentLabel). */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        TextAlignmentButtonComponent component = new TextAlignmentButtonComponent();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        builder.A01 = new String[]{"alignmentLabel"};
        builder.A02 = new BitSet(1);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.alignmentLabel;
        text.isSingleLine = true;
        text.textColor = 0xFFFFFFFF;
        return text;
    }
}
