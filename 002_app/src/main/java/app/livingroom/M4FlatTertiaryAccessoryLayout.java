package app.livingroom;

import X.Gm1;
import X.GmF;
import X.GmI;
import X._0lG;
import X._0mb;
import X._5CC;

/**
 * Renders an M4FlatTertiary with clickListener and style null and enabled false. The name given to
 * super differs from the class name.
 */
public final class M4FlatTertiaryAccessoryLayout extends Gm1 {

    public M4FlatTertiaryAccessoryLayout() {
        super("M4MigFlatTertiaryAccessoryLayout");
    }

    @Override
    public final Gm1 A0a(GmI c) {
        M4FlatTertiary button = new M4FlatTertiary();
        Gm1 parent = c.A04;
        if (parent != null) {
            ((Gm1) button).A08 = parent.A06;
        }
        button.clickListener = null;
        button.enabled = false;
        button.style = null;
        Gm1.A0G(button).A0D(null);
        return button;
    }

    @Override
    public final Object Ak4(_0mb eventHandler, Object event) {
        // For -1048037474, params[0] must be the GmI the handler was built with. Unknown ids
        // return null.
        switch (eventHandler.A01) {
            case -1351902487:
                ((ButtonClickListener) null).onClick(((_0lG) event).A00);
                return null;
            case -1048037474:
                GmF.A0U((GmI) eventHandler.A02[0], (_5CC) event);
                return null;
            default:
                return null;
        }
    }
    
}
