/*
 * Renders the see-all footer: a span that carries the click handler, followed by a divider of
 * height 9, both added to the layout obtained from GmA.A00.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class SeeAllFooterComponent extends Component {

    /**
     * Set by LinkedPagesManageSection.createFooterSection to a handler of id 474101850, whose
     * parameters are the context and the linked flag.
     */
    @Comparable(type = 11)
    public EventHandler action;

    public SeeAllFooterComponent() {
        super("GroupsSeeAllFooterComponent");
    }

    @Override
    public final Component A0a(ComponentContext componentContext) {
        EventHandler eventHandler = this.action;
        GTS flexs = GmA.A00(componentContext);

        ComponentBuilderCBuilderShape0_0S0100000 spanBuilder = SpanComponent.create(componentContext);
        SpanComponent span = (SpanComponent) spanBuilder.A00;
        // spanSize and spanIndex are written straight onto the span object behind the builder
        // before the builder calls that follow.
        span.spanSize = 1;
        span.spanIndex = 0;
        spanBuilder.A0C(1.0F);
        spanBuilder.A04(eventHandler);

        flexs.A1j(spanBuilder);
        DividerComponent dividerComponent = new DividerComponent();
        Component parent = componentContext.A04;
        if (parent != null) {
            ((Component) dividerComponent).A08 = parent.A06;
        }
        // Height 9 matches the divider that createFooterSection shows when there are three or
        // fewer pages.
        dividerComponent.height = 9;
        flexs.A1k(dividerComponent);
        ((LayoutBuilder2) flexs).A0F(1.0F);
        return flexs.A00;
    }
}
