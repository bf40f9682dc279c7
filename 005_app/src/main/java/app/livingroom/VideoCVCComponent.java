/*
 * A Litho mount component that hosts a ViewerCountPlugin view created in A0k. A1a compares its
 * five props field by field. A0x hands those props and a newly created video player to the
 * plugin's mount and then calls onPluginBind. A0z calls onPluginAttach and then resetState on the
 * same view.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.inject.APAProviderShape0S0000000;

public final class VideoCVCComponent extends Component {
    /**
     * These five props are the fields compared in A1a; injector is not compared.
     */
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
     * Scope for the video player provider lookup in A0x, built from the ServiceLocator of the
     * context given to the constructor.
     */
    public ScopeSnapshot injector;

    public VideoCVCComponent(Context context) {
        super("VideoCVCComponent");
        ServiceLocator get = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, get);
    }

    public final int A0Y() {
        // Returns the fixed value 3, as the other plugin components in this package do.
        return 3;
    }

    public final boolean A19() {
        return true;
    }

    public final Integer A0i() {
        return VisibilityState2.PLAYER_STATE;
    }

    @Override
    public final boolean A1a(Component other) {
        VideoCVCComponent otherComponent;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        otherComponent = (VideoCVCComponent) other;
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
        // The argument is cast to Component, so passing anything else throws ClassCastException.
        return A1a((Component) obj);
    }

    public final Object A0k(Context context) {
        return new ViewerCountPlugin(context);
    }

    public final boolean A1G() {
        return true;
    }

    public final void A0x(ComponentContext c, Object view) {
        RichVideoPlayerPlugin plugin = (ViewerCountPlugin) view;
        PlayerOrigin origin = this.pluginContext;
        PlayerType type = this.environment;
        RichVideoPlayerParams rvpParams = this.pluginState;
        ComponentAction callbacks = this.callbacks;
        VideoPlayerEventBus stateModel = this.stateModel;
        // The provider is fetched on every call, even when stateModel is null and nothing gets
        // mounted.
        APAProviderShape0S0000000 videoPlayerProvider = (APAProviderShape0S0000000) ServiceLocator.getService(0, 26322, this.injector);
        // With no event bus the view is left unmounted and onPluginBind is not called.
        if (stateModel != null) {
            // A new video player is created from the same origin, type, params and callbacks that
            // mount also receives.
            plugin.mount(origin, type, rvpParams, stateModel, callbacks, videoPlayerProvider.createVideoPlayer(origin, type, rvpParams, callbacks));
            plugin.onPluginBind();
        }
    }

    public final void A0z(ComponentContext c, Object view) {
        RichVideoPlayerPlugin plugin = (ViewerCountPlugin) view;
        // onPluginAttach runs before resetState.
        plugin.onPluginAttach();
        plugin.resetState();
    }
}
