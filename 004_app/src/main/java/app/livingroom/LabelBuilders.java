package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Starts the labels of section headers. */
public final class LabelBuilders {
    private LabelBuilders() {
    }

    public static LabelBuilder create(ComponentContext c) {
        return new LabelBuilder(c);
    }
}
