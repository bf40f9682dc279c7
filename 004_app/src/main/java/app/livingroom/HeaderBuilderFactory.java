package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Starts a section header for the context. */
public final class HeaderBuilderFactory {
    private HeaderBuilderFactory() {
    }

    public static HeaderBuilder create(ComponentContext c) {
        return new HeaderBuilder(c);
    }
}
