package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;

import X.GTR;
import X.Gm1;
import X.Gm9;
import X.GmI;

public final class DividerComponent extends Gm1 {

    @Comparable(type = 3)
    public int height;

    public DividerComponent() {
        super("GroupsDividerComponent");
    }

    /**
     * Renders one divider. Only its height comes from this.height; the other builder arguments are
     * fixed, so height is the only thing that varies between uses.
     */
    @Override
    public final Gm1 A0a(GmI componentContext) {
        int i = this.height;

        GTR row = Gm9.A00(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponentFactory.create(componentContext);
        dividerBuilder.A29(2131099940, 16);
        dividerBuilder.A0G(0.0F);
        dividerBuilder.A0H(i);
        row.A1j(dividerBuilder);
        return row.A00;
    }
}
