/*
 * Builds a Litho layout of one row holding a single bold, single-line Text showing title. The
 * static create method gives each caller a fresh component inside a new builder, along with this
 * class's list of required prop names. The layout is built again from the current title each time
 * Litho asks for it.
 */
package X;

import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/** The page's name in the admin header as the spec title draws it: bold, one line; both props required. */
public final class TitleSpecComponent extends Component {
    /**
     * The builder gets exactly these two names, and create sizes the builder's BitSet from this
     * array, so adding a name here also grows that set.
     */
    private static final String[] REQUIRED_PROPS = {"title", "delegate"};
    public CharSequence title;
    public TitleBarDelegate delegate;

    public TitleSpecComponent() {
        super("TitleSpecComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        // A new component per call means two builders never share or overwrite one another's
        // props.
        TitleSpecComponent component = new TitleSpecComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = REQUIRED_PROPS;
        // The set starts empty, with one slot for each name in REQUIRED_PROPS: two slots today.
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
