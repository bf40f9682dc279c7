/*
 * A Litho mount component that hosts a VideoInlineBroadcastEndScreenPlugin view, built by
 * VideoInlineBroadcastEndScreenPluginDescriptor. A1a compares the five props field by field, while
 * A1J looks only at the video ids of the old and new params. A0k creates the plugin view. A0x
 * mounts it with a new video player when an event bus is present. A0z only resets the plugin's
 * state. Unlike VideoCVCComponent, it never calls onPluginBind or onPluginAttach.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import X._2Nw;

import com.facebook.feed.video.inline.liveendscreen.VideoInlineBroadcastEndScreenPlugin;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Objects;

public final class VideoInlineBroadcastEndScreenPluginComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentAction callbacks;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus stateModel;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin pluginContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType environment;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams pluginState;

    /**
     * Scope for the video player provider lookup in A0x; it is not one of the compared props.
     */
    public ScopeSnapshot injector;

    public VideoInlineBroadcastEndScreenPluginComponent(Context context) {
        super("VideoInlineBroadcastEndScreenPluginComponent");
        ServiceLocator get = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, get);
    }

    public final int A0Y() {
        return 3;
    }

    public final boolean A17() {
        return true;
    }

    public final boolean A19() {
        return true;
    }

    public final Integer A0i() {
        return VisibilityState2.PLAYER_STATE;
    }

    /**
     * Returns true. VideoCVCComponent does not define this method or A17.
     */
    public final boolean A1B() {
        return true;
    }

    // True unless both params are present and carry the same video id.
    public final boolean A1J(Component previousComponent, Component nextComponent) {
        boolean z = true;
        VideoInlineBroadcastEndScreenPluginComponent oldComponent = (VideoInlineBroadcastEndScreenPluginComponent) previousComponent;
        VideoInlineBroadcastEndScreenPluginComponent newComponent = (VideoInlineBroadcastEndScreenPluginComponent) nextComponent;
        // The old and new params are wrapped in a _2Nw. A missing component on either side
        // contributes null, which A1J's null checks then handle.
        _2Nw diff = new _2Nw(oldComponent == null ? null : oldComponent.pluginState, newComponent != null ? newComponent.pluginState : null);
        RichVideoPlayerParams first = (RichVideoPlayerParams) diff.A01;
        // If there are no first params, the result stays true. Present first params with null
        // second params also give true.
        if (first != null) {
            RichVideoPlayerParams second = (RichVideoPlayerParams) diff.A00;
            if (second == null) {
                z = true;
            } else if (Objects.equal(first.getVideoId(), second.getVideoId())) {
                // Reached only when the ids match under Guava's Objects.equal, which also treats
                // two null ids as equal. So equal ids, or two null ids, give false, and different
                // ids keep true.
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean A1a(Component other) {
        VideoInlineBroadcastEndScreenPluginComponent otherComponent;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        otherComponent = (VideoInlineBroadcastEndScreenPluginComponent) other;
        // Matching A00 values count as equal before any prop is compared.
        if (super.A00 == otherComponent.A00) {
            return true;
        }
        // Each prop is compared null-safely: both null counts as equal, only one null counts as
        // different, and otherwise equals decides.
        if (this.pluginContext != null) {
            if (!this.pluginContext.equals(otherComponent.pluginContext)) {
                return false;
            }
        } else if (otherComponent.pluginContext != null) {
            return false;
        }
        if (this.environment != null) {
            if (!this.environment.equals(otherComponent.environment)) {
                return false;
            }
        } else if (otherComponent.environment != null) {
            return false;
        }
        if (this.stateModel != null) {
            if (!this.stateModel.equals(otherComponent.stateModel)) {
                return false;
            }
        } else if (otherComponent.stateModel != null) {
            return false;
        }
        if (this.pluginState != null) {
            if (!this.pluginState.equals(otherComponent.pluginState)) {
                return false;
            }
        } else if (otherComponent.pluginState != null) {
            return false;
        }
        if (this.callbacks != null) {
            if (!this.callbacks.equals(otherComponent.callbacks)) {
                return false;
            }
        } else if (otherComponent.callbacks != null) {
            return false;
        }
        return true;
    }

    public final boolean BUY(Object obj) {
        return A1a((Component) obj);
    }

    public final Object A0k(Context memoizerContext) {
        return new VideoInlineBroadcastEndScreenPlugin(memoizerContext);
    }

    public final boolean A1G() {
        return true;
    }

    public final void A0x(ComponentContext c, Object view) {
        RichVideoPlayerPlugin plugin = (VideoInlineBroadcastEndScreenPlugin) view;
        PlayerOrigin origin = this.pluginContext;
        PlayerType type = this.environment;
        RichVideoPlayerParams rvpParams = this.pluginState;
        ComponentAction callbacks = this.callbacks;
        VideoPlayerEventBus stateModel = this.stateModel;
        // The provider is fetched even when stateModel is null and nothing is mounted.
        APAProviderShape0S0000000 videoPlayerProvider = (APAProviderShape0S0000000) ServiceLocator.getService(0, 26322, this.injector);
        // Without an event bus the view stays unmounted. The new video player is built from the
        // same arguments that mount receives.
        if (stateModel != null) {
            plugin.mount(origin, type, rvpParams, stateModel, callbacks, videoPlayerProvider.createVideoPlayer(origin, type, rvpParams, callbacks));
        }
    }

    /**
     * Casts the view straight to the end screen plugin and only resets its state.
     */
    public final void A0z(ComponentContext c, Object view) {
        ((VideoInlineBroadcastEndScreenPlugin) view).resetState();
    }
}
