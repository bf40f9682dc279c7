package app.livingroom;

/**
 * Gives the value of a device signal that experiment parameter rules compare against, or null for
 * a key it does not know.
 */
public interface ConfigValueProvider {
    ConfigParamValue getValue(String key);
}
