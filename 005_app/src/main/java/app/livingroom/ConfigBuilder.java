/*
 * Mutable holder whose fields the Config constructor copies.
 */
package app.livingroom;

public final class ConfigBuilder {
    public String primaryColor;
    public String secondaryColor;
    public String tertiaryColor;
    public boolean options;
}
