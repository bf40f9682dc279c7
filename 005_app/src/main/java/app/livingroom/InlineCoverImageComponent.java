/*
 * A Litho mount component whose content is a CoverImagePlugin view. Mount wires the plugin to the
 * event bus in the holder and pushes the current params. Unmount detaches only the bus.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.video.plugins.CoverImagePlugin;

/**
 * The cover image of an inline video in a living room: the cover plugin on the player's event
 * bus, with no player or handler of its own.
 */
public final class InlineCoverImageComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBusHolder mEventBusHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams mPluginContext;

    public InlineCoverImageComponent() {
        super("InlineCoverImageComponent");
    }

    public final int getLayoutType() {
        return 3;
    }

    public final Integer getMountType() {
        return VisibilityState2.MOUNT_VIEW;
    }

    @Override
    public final Object createContent(Context context) {
        return new CoverImagePlugin(context, CoverImagePluginComponent.CALLER_CONTEXT, null, 2132279778);
    }

    @Override
    public final void mount(ComponentContext c, Object content) {
        CoverImagePlugin plugin = (CoverImagePlugin) content;
        // A null holder leaves the plugin with a null bus, and the next line passes that same bus
        // on to updateParams.
        plugin.setEventBus(this.mEventBusHolder == null ? null : this.mEventBusHolder.eventBus);
        // The first argument of updateParams is always null here; only the params and the plugin's
        // own bus field are supplied.
        plugin.updateParams(null, this.mPluginContext, plugin.eventBus);
    }

    /**
     * The params given at mount stay on the pooled view until a later mount replaces them.
     */
    @Override
    public final void unmount(ComponentContext c, Object content) {
        ((CoverImagePlugin) content).setEventBus(null);
    }
}
