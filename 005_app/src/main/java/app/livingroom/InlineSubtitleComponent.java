/*
 * A Litho mount component whose content is a SubtitlePlugin view. Mount connects it to the event
 * bus in the holder. Unmount disconnects the bus and clears the plugin's result.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.plugins.SubtitlePlugin;

/**
 * Shows the subtitles of an inline player's video over it: a subtitle plugin view that hears the
 * player's events while mounted.
 */
public final class InlineSubtitleComponent extends BaseComponent {
    @Comparable(type = 13)
    public VideoPlayer2 feedItem;
    @Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @Comparable(type = 13)
    public PlayerType surface;
    @Comparable(type = 13)
    public EventBusHolder eventBusHolder;
    @Comparable(type = 13)
    public ComponentAction playbackState;
    @Comparable(type = 13)
    public RichVideoPlayerParams pluginContext;

    public InlineSubtitleComponent(Context context) {
        super("InlineSubtitleComponent");
    }

    public final int getLayoutType() {
        return 3;
    }

    public final Integer getMountType() {
        return VisibilityState2.MOUNT_VIEW;
    }

    @Override
    public final Object createContent(Context context) {
        return new SubtitlePlugin(context);
    }

    /**
     * A null holder gives the plugin a null bus.
     */
    @Override
    public final void mount(ComponentContext c, Object content) {
        ((SubtitlePlugin) content).setEventBus(this.eventBusHolder == null ? null : this.eventBusHolder.eventBus);
    }

    @Override
    public final void unmount(ComponentContext c, Object content) {
        SubtitlePlugin plugin = (SubtitlePlugin) content;
        plugin.setEventBus(null);
        // The result is cleared as well as the bus, so the next mount of this pooled view starts
        // with no result left over from the previous content.
        plugin.setResult(null);
    }

    @Override
    public final boolean isEqualTo(Component other) {
        // Equality is by identity only, so the comparable props above never make two separate
        // instances equal, and each new instance counts as changed.
        return this == other;
    }
}
