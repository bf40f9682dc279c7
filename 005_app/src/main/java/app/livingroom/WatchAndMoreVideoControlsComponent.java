/*
 * A Litho mount component that hosts a WatchAndMoreVideoControlsPlugin view. A1a compares its
 * seven props, and A1J compares only the video ids of the old and new params. A0u measures using
 * the params' scale. A0x runs inside a trace section: it mounts the plugin with a new video
 * player, hides its fullscreen plugin, and records it by weak reference in the PlaybackCacheConfig
 * session for the video. A0z resets the plugin's state in its own trace section. A0u needs
 * pluginState to be non-null.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import X._2Nw;

import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.facebook.inject.APAProviderShape0S0000000;

import java.lang.ref.WeakReference;

public final class WatchAndMoreVideoControlsComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentAction callbacks;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType environment;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin pluginContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams pluginState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventBus stateModel;

    /**
     * Keeps the whole holder in addition to its bus in stateModel, so a change in either one makes
     * A1a report a difference.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBusHolder playerConfig;

    /**
     * Set from the descriptor's videoPlayer argument. It is only compared in A1a and is not read
     * in A0x, which builds its own player.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayer2 eventSource;

    public ScopeSnapshot injector;

    public WatchAndMoreVideoControlsComponent(Context context) {
        super("WatchAndMoreVideoControlsComponent");
        ServiceLocator get = ServiceLocator.get(context);
        // Scope for the two lookups in A0x: the video player provider and PlaybackCacheConfig.
        this.injector = new ScopeSnapshot(2, get);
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

    public final boolean A18() {
        return true;
    }

    // True unless both params are present and carry the same video id.
    public final boolean A1J(Component previousComponent, Component nextComponent) {
        boolean z = true;
        WatchAndMoreVideoControlsComponent oldComponent = (WatchAndMoreVideoControlsComponent) previousComponent;
        WatchAndMoreVideoControlsComponent newComponent = (WatchAndMoreVideoControlsComponent) nextComponent;
        // The old and new params are wrapped in a _2Nw, and a missing component on either side
        // contributes null.
        _2Nw diff = new _2Nw(oldComponent == null ? null : oldComponent.pluginState, newComponent != null ? newComponent.pluginState : null);
        RichVideoPlayerParams first = (RichVideoPlayerParams) diff.A01;
        if (first != null) {
            RichVideoPlayerParams second = (RichVideoPlayerParams) diff.A00;
            // Present first params with null second params give true.
            if (second == null) {
                z = true;
            } else if (ObjectComparator.areEqual(first.getVideoId(), second.getVideoId())) {
                // Reached only when ObjectComparator.areEqual matches the two ids. Equal ids give
                // false, and different ids keep true.
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean A1a(Component other) {
        WatchAndMoreVideoControlsComponent otherComponent;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        otherComponent = (WatchAndMoreVideoControlsComponent) other;
        // Matching A00 values count as equal before any prop is compared.
        if (super.A00 == otherComponent.A00) {
            return true;
        }
        // playerConfig and eventSource are compared first, then the five props shared with the
        // other plugin components. Each comparison is null-safe in the same way.
        if (this.playerConfig != null) {
            if (!this.playerConfig.equals(otherComponent.playerConfig)) {
                return false;
            }
        } else if (otherComponent.playerConfig != null) {
            return false;
        }
        if (this.eventSource != null) {
            if (!this.eventSource.equals(otherComponent.eventSource)) {
                return false;
            }
        } else if (otherComponent.eventSource != null) {
            return false;
        }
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

    public final Object A0k(Context context) {
        return new WatchAndMoreVideoControlsPlugin(context);
    }

    public final boolean A1G() {
        return true;
    }

    public final void A0u(ComponentContext c, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput output) {
        // Delegates to LayoutHelper.measureFixed with both specs and the params' scale narrowed to
        // float. A null pluginState throws here.
        LayoutHelper.measureFixed(widthSpec, heightSpec, (float) this.pluginState.scale, output);
    }

    public final void A0x(ComponentContext c, Object view) {
        WatchAndMoreVideoControlsPlugin plugin = (WatchAndMoreVideoControlsPlugin) view;
        RichVideoPlayerParams rvpParams = this.pluginState;
        VideoPlayerEventBus stateModel = this.stateModel;
        PlayerOrigin origin = this.pluginContext;
        PlayerType type = this.environment;
        ComponentAction callbacks = this.callbacks;
        ScopeSnapshot scope = this.injector;
        // Both services are fetched before tracing starts, even when stateModel is null.
        APAProviderShape0S0000000 videoPlayerProvider = (APAProviderShape0S0000000) ServiceLocator.getService(0, 26322, scope);
        PlaybackCacheConfig playbackCacheConfig = (PlaybackCacheConfig) ServiceLocator.getService(1, 32989, scope);
        // The section is ended on both paths: in the catch just before rethrowing, and after the
        // if on a normal return. That keeps every begin paired with one end.
        TraceSection.beginSection("GrootPlugin.WatchAndMoreVideoControlsComponentSpec.onMount");
        // No event bus means no mount, no visibility change and no session entry, but the trace
        // section is still closed.
        if (stateModel != null) {
            try {
                RichVideoPlayerPlugin richVideoPlayerPlugin = (RichVideoPlayerPlugin) plugin;
                richVideoPlayerPlugin.mount(origin, type, rvpParams, stateModel, callbacks, videoPlayerProvider.createVideoPlayer(origin, type, rvpParams, callbacks));
                // The fullscreen plugin is hidden right after mount.
                plugin.setFullscreenPluginVisibility(false);
                // Recording needs the origin, params and cache config to be non-null; otherwise
                // the plugin is mounted but not recorded. rvpParams.videoParams must then be
                // non-null, because its videoId is read directly.
                if (!(plugin == null || origin == null || rvpParams == null || playbackCacheConfig == null)) {
                    // The session is looked up by video id and origin, and when none exists
                    // nothing is stored.
                    PluginRequest pluginRequest = playbackCacheConfig.getSession(rvpParams.videoParams.videoId, origin);
                    if (pluginRequest != null) {
                        if (plugin == null) {
                            pluginRequest.pluginRefs.remove(WatchAndMoreVideoControlsPlugin.class);
                        } else {
                            // Stored under the plugin class as key. The WeakReference does not
                            // keep the view from being garbage collected.
                            pluginRequest.pluginRefs.put(WatchAndMoreVideoControlsPlugin.class, new WeakReference<>(plugin));
                        }
                    }
                }
            } catch (Throwable th) {
                TraceSection.endSection();
                throw th;
            }
        }
        TraceSection.endSection();
    }

    public final void A0z(ComponentContext c, Object view) {
        RichVideoPlayerPlugin richVideoPlayerPlugin = (WatchAndMoreVideoControlsPlugin) view;
        TraceSection.beginSection("GrootPlugin.WatchAndMoreVideoControlsComponentSpec.onUnmount");
        try {
            // resetState runs inside try, so the trace section is closed even if it throws.
            richVideoPlayerPlugin.resetState();
        } finally {
            TraceSection.endSection();
        }
    }
}
