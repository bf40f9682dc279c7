package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

/** Makes the separator drawn between the sections of a form or a sheet. */
public final class SeparatorFactory {
    private SeparatorFactory() {}

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return SeparatorComponent.create(c);
    }
}
