package app.livingroom;

/** Reads a component's properties by name. */
public interface PropertiesSource {
    Object getStringProp(String propName);
}
