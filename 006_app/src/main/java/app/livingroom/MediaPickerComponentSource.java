package app.livingroom;

/**
 * Supplies the Component behind a NamedMediaComponent's handler.
 */
public interface MediaPickerComponentSource {
    Component createComponent();
}
