/*
 * Renders the terms string as one Text of 12 units, with 8 units of bottom padding; both sizes are
 * converted to px.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The payment terms and policy text shown above the ticket submit row. */
public final class TicketTermsAndPolicyComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String terms;

    public TicketTermsAndPolicyComponent() {
        super("TicketTermsAndPolicyComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // A null terms gives an empty Text instead of failing, so the row keeps its padding even
        // when no terms are set.
        text.text = terms == null ? "" : terms;
        text.textColor = 0xFF606770;
        text.textSizePx = c.resourceResolver.toPx(12.0f);
        Component.A0G(text).paddingPx(YogaEdge.BOTTOM, c.resourceResolver.toPx(8.0f));
        return text;
    }
}
