package app.livingroom;

import com.facebook.litho.Component;

/** Row content made by a themed builder, with the common props committed on it. */
public final class ComponentBuilderContent {
    public final ComponentBuilder3 builder;

    public ComponentBuilderContent(ComponentBuilder3 builder) {
        this.builder = builder;
    }

    public Component build(Theme theme) {
        return builder.build(theme.getCallerContext());
    }
}
