/*
 * Holds one tray part definition as its plugin, fixed when it is constructed.
 */
package app.livingroom;

public class StoryTrayExtensionHolder {
    public final StoryTrayPartDefinition plugin;

    public StoryTrayExtensionHolder(StoryTrayPartDefinition plugin) {
        this.plugin = plugin;
    }
}
