package app.livingroom;

/**
 * Whether video components get the plugin lists of the plugin provider: off unless turned on.
 */
public class VideoPluginConfig {
    public boolean enabled;

    public VideoPluginConfig(InjectorLike injector) {
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
