/*
 * Builder props holding the component source and the name that NamedMediaComponent copies when it
 * is built.
 */
package app.livingroom;

public final class MediaPickerComponentBuilder extends PropertiesBuilder {
    public MediaPickerComponentSource handler;
    public String name;
}
