/*
 * Builds one vertical Litho column holding the wrapped child, when there is one, followed by the
 * plugin components, so the player's layout and its plugins share a single layout.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.List;

/** Shows a player's layout with more plugins laid over it, as the plugin container lays them. */
public final class OverlayPluginsComponent extends BaseComponent {
    public Component child;
    public List plugins;
    public InactivePlaybackController playbackController;
    public RichVideoPlayerParams videoParams;
    public VideoPlaybackStatusProvider statusProvider;
    public EventBusHolder eventBusHolder;
    public PlayerOrigin playerOrigin;
    public PlayerType playerType;

    public OverlayPluginsComponent() {
        super("OverlayPluginsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // A null child is skipped, and the column then holds only the plugins.
        if (child != null) {
            column.child(child);
        }
        // Passes the column itself, so the plugin components are added after the child, along with
        // the video params, status provider, event bus, origin and player type; the last argument
        // is null.
        PluginContainerComponent.addPluginComponents(c, column, plugins, videoParams, statusProvider, eventBusHolder, playerOrigin,
                playerType, null);
        return column.build();
    }
}
