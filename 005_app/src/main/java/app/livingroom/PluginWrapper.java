/*
 * Holds a single InlinePlugin reference in a final field.
 */
package app.livingroom;

public final class PluginWrapper {
    public final InlinePlugin target;

    public PluginWrapper(InlinePlugin inlinePlugin) {
        this.target = inlinePlugin;
    }
}
