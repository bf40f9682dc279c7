package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * A section's title row (such as a filter group's heading): its required title in bold on one
 * line. The builder's click handler makes the whole row tappable.
 */
public final class TitleComponent extends Component {
    private static final String[] REQUIRED_PROPS = {"title"};

    public CharSequence title;

    public TitleComponent(Context context) {
        super("TitleComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        TitleComponent component = new TitleComponent(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = REQUIRED_PROPS;
        builder.A00 = new BitSet(REQUIRED_PROPS.length);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.title;
        text.textStyle = Typeface.BOLD;
        text.isSingleLine = true;
        return Row.create(c).child(text).build();
    }
}
