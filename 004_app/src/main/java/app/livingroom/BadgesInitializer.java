package app.livingroom;

import com.google.common.base.Supplier;

import java.util.LinkedHashSet;

/** Makes the badge selector's set of selected badges: none are selected when the screen opens. */
public final class BadgesInitializer implements Supplier {
    public static final BadgesInitializer INSTANCE = new BadgesInitializer();

    private BadgesInitializer() {
    }

    @Override
    public Object get() {
        return new LinkedHashSet();
    }
}
