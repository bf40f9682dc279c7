package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.google.common.collect.ImmutableMap;

import java.util.BitSet;
import java.util.List;

/**
 * A video player laid out as a component: it mounts a rich video player, loads it with the
 * video's params and the extra data its plugins read, and starts it at the start position when
 * the player is enabled.
 */
public final class VideoPlayerComponent extends Component {
    public VideoFeedStoryInfo videoFeedStoryInfo;
    public PlayerConfig playerConfig;
    public GraphQLMedia media;
    public PlayerPlacement placement;
    public PlaybackEligibilityChecker autoplayStateManager;
    public List extraPlugins;
    public List defaultExtraPlugins;
    public boolean fromNativeTemplate;
    public FeedEnvironment environment;
    public int startPosition;
    public AutoplayComponentLogic autoplayComponentLogic;
    public PluginSelectorFactory pluginSelectorFactory;
    public FeedEnvironmentListener environmentListener;
    public boolean playerEnabled = true;
    public ImmutableMap extraData;
    public com.facebook.video.engine.api.VideoPlayerParams videoPlayerParams;
    public PlayerOrigin playerOrigin;
    /** Where the player was left, so a re-render goes on from there. */
    public PersistentState persistentState;
    public VideoSize videoSize;
    /** Width over height of the player's box. */
    public float aspectRatio;

    public VideoPlayerComponent() {
        super("VideoPlayerComponent");
    }

    public static ComponentBuilderCBuilderShape3_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(5);
        VideoPlayerComponent component = new VideoPlayerComponent();
        ((Component.Builder) builder).init(c, 0, 0, component);
        builder.A00 = component;
        ((BitSet) builder.A02).clear();
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new RichVideoPlayer(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        RichVideoPlayer player = (RichVideoPlayer) content;
        if (this.playerOrigin != null) {
            player.setPlayerOrigin(this.playerOrigin);
        }
        if (this.videoPlayerParams != null) {
            player.setParams(new RichVideoPlayerParams(this.videoPlayerParams, this.extraData == null ? ImmutableMap.of() : this.extraData));
            if (this.playerEnabled) {
                player.play(PlayReason.BY_AUTOPLAY, this.startPosition);
            }
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((RichVideoPlayer) content).reset();
    }
}
