/*
 * Mounts a video controls plugin view sized from the player params and ties it to the player's
 * event bus. mount asks the action handler for the player type of its video and origin. It then
 * passes that type, the params, the bus and the handler to the plugin's initialize. unmount calls
 * onPluginAttach and then unmount on the same plugin. isEqualTo compares the three props one by
 * one, so a new component with equal props counts as the same.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Mounts InlineVideoControlsPlugin on the player's event bus, with the player type and origin the
 * action handler answers for.
 */
public final class VideoControlPluginComponent extends Component {
    @Comparable(type = 13)
    public RichVideoPlayerParams params;

    @Comparable(type = 13)
    public VideoPlayerEventBus eventBus;

    @Comparable(type = 13)
    public PluginActionHandler actionHandler;

    public VideoControlPluginComponent() {
        super("VideoControlPluginComponent");
    }

    public final int getLayoutType() {
        return 3;
    }

    public final Integer getMountType() {
        return VisibilityState2.MOUNT_VIEW;
    }

    public final Object createContent(Context context) {
        return new InlineVideoControlsPlugin(context);
    }

    public final void measure(ComponentContext context, SizeSpec sizeSpec, int widthSpec, int heightSpec, MeasureOutput output) {
        // params must not be null by measure time, since its scale is read directly and passed on
        // as a float.
        LayoutHelper.measureFixed(widthSpec, heightSpec, (float) this.params.scale, output);
    }

    public final void mount(ComponentContext context, Object content) {
        // Without a bus there is nothing to subscribe the controls to.
        if (this.eventBus == null) {
            return;
        }
        // actionHandler is used without a check, so any component that has a bus must also have a
        // handler.
        PlayerOrigin playerOrigin = this.actionHandler.playerOrigin;
        PlayerType playerType = this.actionHandler.getPlayerType(this.actionHandler.videoId, playerOrigin);
        ((InlineVideoControlsPlugin) content).initialize(playerOrigin, playerType, this.params, this.eventBus, this.actionHandler);
    }

    public final void unmount(ComponentContext context, Object content) {
        InlineVideoControlsPlugin plugin = (InlineVideoControlsPlugin) content;
        plugin.onPluginAttach();
        plugin.unmount();
    }

    public final boolean isPureRender() {
        return true;
    }

    public final boolean canMeasure() {
        return true;
    }

    @Override
    public final boolean isEqualTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        VideoControlPluginComponent component = (VideoControlPluginComponent) other;
        // A null-safe comparison: two nulls count as equal, and one null against a value counts as
        // different. The same pattern holds for each prop below.
        if (params != null ? !params.equals(component.params) : component.params != null) {
            return false;
        }
        if (eventBus != null ? !eventBus.equals(component.eventBus) : component.eventBus != null) {
            return false;
        }
        return actionHandler != null ? actionHandler.equals(component.actionHandler) : component.actionHandler == null;
    }
}
