package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

/**
 * A button of the native templates: style and size come in one int prop (68), the label in text
 * prop 4, on the shared builder rather than on ButtonComponent's own.
 */
public final class StyledButton extends ButtonComponent {

    public StyledButton() {
        super();
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 createStyled(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        StyledButton button = new StyledButton();
        builder.A0u(c, 0, 0, button);
        builder.A02 = button;
        ((BitSet) builder.A00).clear();
        return builder;
    }
}
