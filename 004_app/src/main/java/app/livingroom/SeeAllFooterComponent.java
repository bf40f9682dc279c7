package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;

import X.GTS;
import X.Gm1;
import X.GmA;
import X.GmI;
import X._0mb;
import X._2IK;

/**
 * Footer used under a list of more than three pages.
 */
public final class SeeAllFooterComponent extends Gm1 {

    @Comparable(type = 11)
    public _0mb action;

    public SeeAllFooterComponent() {
        super("GroupsSeeAllFooterComponent");
    }

    /**
     * Stacks a span carrying action above a divider of height 9. That matches the plain divider
     * used when a list has three or fewer pages.
     */
    @Override
    public final Gm1 A0a(GmI componentContext) {
        _0mb eventHandler = this.action;
        GTS flexs = GmA.A00(componentContext);

        ComponentBuilderCBuilderShape0_0S0100000 spanBuilder = SpanComponent.create(componentContext);
        SpanComponent span = (SpanComponent) spanBuilder.A00;
        span.spanSize = 1;
        span.spanIndex = 0;
        spanBuilder.A0C(1.0F);
        spanBuilder.A04(eventHandler);

        flexs.A1j(spanBuilder);
        DividerComponent dividerComponent = new DividerComponent();
        Gm1 parent = componentContext.A04;
        if (parent != null) {
            ((Gm1) dividerComponent).A08 = parent.A06;
        }
        dividerComponent.height = 9;
        flexs.A1k(dividerComponent);
        ((_2IK) flexs).A0F(1.0F);
        return flexs.A00;
    }
}
