package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.video.plugins.CoverImagePlugin;

/**
 * The cover image of a sponsored video that plays by itself: the cover plugin, bound to the player
 * as the plain cover component binds it, and taken down once the video has played through.
 */
public final class CoverImageAutoplayComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType mPlayerType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerOrigin mPlayerOrigin;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams mPluginContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBusHolder mEventBusHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayer2 mStateSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentAction mEventHandler;
    public ScopeSnapshot mInjector;

    public CoverImageAutoplayComponent(Context context) {
        super("CoverImageAutoplayComponent");
        this.mInjector = new ScopeSnapshot(3, ServiceLocator.get(context));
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
        // A video that plays by itself does not bring its cover back when it ends.
        plugin.showCoverImageOnCompletion = false;
        CoverImagePluginComponent.bindPlugin(plugin, this.mStateSource, this.mPluginContext, this.mPlayerOrigin, this.mPlayerType, this.mEventBusHolder, false, this.mEventHandler, (PlaybackCacheConfig) ServiceLocator.getService(2, 32989, this.mInjector), (VideoFeatureFlags) ServiceLocator.getService(1, 32988, this.mInjector), (ErrorReporter) ServiceLocator.getService(0, 16967, this.mInjector));
    }

    @Override
    public final void unmount(ComponentContext c, Object content) {
        ((CoverImagePlugin) content).unmount();
    }
}
