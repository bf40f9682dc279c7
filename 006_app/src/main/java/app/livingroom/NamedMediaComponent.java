/*
 * Props built from a MediaPickerComponentBuilder, copying its handler and name at construction;
 * the public component field stays null until a caller sets it.
 */
package app.livingroom;

import com.facebook.litho.Component;

public final class NamedMediaComponent extends ComponentProperties {
    private final String name;
    public Component component;
    public final MediaPickerComponentSource handler;

    /**
     * Both values are read once here, so later changes to the builder's fields don't reach this
     * object.
     */
    public NamedMediaComponent(MediaPickerComponentBuilder mediaPickerComponentBuilder) {
        super(mediaPickerComponentBuilder);
        this.handler = mediaPickerComponentBuilder.handler;
        this.name = mediaPickerComponentBuilder.name;
    }

    public final String getName() {
        return this.name;
    }
}
