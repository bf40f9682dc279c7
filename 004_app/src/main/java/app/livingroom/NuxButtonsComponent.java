/*
 * Lays out two tappable text buttons in one row, pass first and like second, each stretching to
 * share the row's width. create returns a builder over a new component and lists the two label
 * props it checks for. onCreateLayout reads the component's label and handler fields and hands
 * each pair to button, which builds the styled text.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGemstoneNuxType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;

/**
 * The pass and like buttons under a dating profile, side by side, each with its label and its
 * click handler. nuxType names the introduction the profile screen shows with them; null for none.
 */
public final class NuxButtonsComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("NuxButtonsComponent");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLGemstoneNuxType nuxType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler passHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler likeHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String likeLabel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String passLabel;

    public NuxButtonsComponent() {
        super("NuxButtonsComponent");
    }

    /** The merged builder of the buttons; the like label (0) and the pass label (1) are required. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        NuxButtonsComponent component = new NuxButtonsComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = new String[]{"likeLabel", "passLabel"};
        // One bit per name in A01, two here, so this size must change whenever that array does.
        builder.A00 = new BitSet(2);
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        row.alignItems(YogaAlign.A03);
        // Children are laid out in the order added, so pass comes before like.
        row.child(button(c, this.passLabel, this.passHandler));
        row.child(button(c, this.likeLabel, this.likeHandler));
        // The row's 12 padding adds to each button's own 12, so the gap between the two labels is
        // 24.
        row.setPaddingEdge(YogaEdge.ALL, 12.0F);
        return row.component;
    }

    private static Component button(ComponentContext c, String label, EventHandler clickHandler) {
        // A null label becomes empty text, so the button still lays out with its padding instead
        // of failing on null.
        StyledTextBuilder button = StyledText.create(c).setText(label == null ? "" : label).setTextStyle(TextStyle.HEADLINE3);
        button.setPaddingEdge(YogaEdge.ALL, 12.0F);
        // Both buttons grow by 1, so the row's leftover width is split evenly between them.
        button.setFlexGrow(1.0F);
        // Without a handler the button is still drawn but does nothing on tap.
        if (clickHandler != null) {
            button.clickHandler(clickHandler);
        }
        return button.build(CALLER_CONTEXT);
    }
}
