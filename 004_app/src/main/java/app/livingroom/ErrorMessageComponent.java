package app.livingroom;

import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;

/** A row that says a load failed, its message centred. */
public final class ErrorMessageComponent extends Component {
    @Comparable(type = 13)
    public String message;
    // The typeface of the message; null keeps the default.
    @Comparable(type = 13)
    public android.graphics.Typeface font;
    @Comparable(type = 3)
    public boolean singleLine;

    public ErrorMessageComponent() {
        super("ErrorMessageComponent");
    }

    /** The merged builder over a new row; its required message is set from a string resource by int prop 31. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        ErrorMessageComponent component = new ErrorMessageComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = new String[] {"message"};
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = message;
        text.textAlignment = Layout.Alignment.ALIGN_CENTER;
        text.typeface = font;
        text.isSingleLine = singleLine;
        if (singleLine) {
            text.maxLines = 1;
        }
        // In a page of its own the message fills it, centred; in a list its row keeps the text's height.
        Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 16.0f).flexGrow(1.0f);
        return text;
    }
}
