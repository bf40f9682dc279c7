package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaPositionType;

import java.util.BitSet;
import java.util.List;

/**
 * Lays a player's plugins over its video: each plugin that applies to the video builds its
 * component, and the components are stacked over the whole box. The plugins come as packs or as
 * single plugins.
 */
public final class PluginContainerComponent extends BaseComponent {
    public List plugins;
    public InactivePlaybackController playbackController;
    public RichVideoPlayerParams videoParams;
    public VideoPlaybackStatusProvider statusProvider;
    public EventBusHolder eventBusHolder;
    public PlayerType playerType;
    public PlayerOrigin playerOrigin;
    public PluginRequest pluginRequest;

    public PluginContainerComponent() {
        super("PluginContainerComponent");
    }

    public static ComponentBuilderCBuilderShape3_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(5);
        PluginContainerComponent component = new PluginContainerComponent();
        ((Component.Builder) builder).init(c, 0, 0, component);
        builder.A00 = component;
        ((BitSet) builder.A02).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        addPluginComponents(c, column, plugins, videoParams, statusProvider, eventBusHolder, playerOrigin, playerType, pluginRequest);
        return column.build();
    }

    /**
     * Adds the component of each plugin that applies, stacked over the box. No player is handed to
     * the plugins here; they reach the video through the status provider and the bus.
     */
    public static void addPluginComponents(ComponentContext c, Column.Builder column, List plugins, RichVideoPlayerParams videoParams,
            VideoPlaybackStatusProvider statusProvider, EventBusHolder eventBusHolder, PlayerOrigin playerOrigin, PlayerType playerType,
            PluginRequest pluginRequest) {
        if (plugins == null) {
            return;
        }
        for (Object plugin : plugins) {
            if (plugin instanceof PluginPack) {
                PluginPack pack = (PluginPack) plugin;
                if (pack.supportsPlugins()) {
                    addPluginComponents(c, column, pack.getPlugins(), videoParams, statusProvider, eventBusHolder, playerOrigin,
                            playerType, pluginRequest);
                }
            } else if (plugin instanceof VideoPluginDescriptor) {
                VideoPluginDescriptor descriptor = (VideoPluginDescriptor) plugin;
                if (descriptor.isApplicable(videoParams, pluginRequest, playerOrigin, playerType)) {
                    Component component = descriptor.createComponent(c, videoParams, eventBusHolder, statusProvider, null,
                            statusProvider == null || videoParams == null ? PlayerState2.UNPREPARED
                                    : statusProvider.getPlayerState(videoParams.getVideoId(), playerOrigin),
                            playerOrigin, playerType);
                    if (component != null) {
                        Component.getOrCreateCommonProps(component).setPositionType(YogaPositionType.ABSOLUTE);
                        column.child(component);
                    }
                }
            }
        }
    }
}
