package app.livingroom;

import com.facebook.litho.annotations.Comparable;

/**
 * The rich video player component's state: the Groot player, its buses and listener helper, the
 * bound controllers, the playback and preview states and the opt-in mid-roll flag.
 */
public final class RichVideoPlayerStateContainer extends ComponentStateContainer {
    @Comparable(type = 13)
    public GrootPlayer fbGrootPlayer;
    @Comparable(type = 13)
    public VideoPlayerEventBus richVideoPlayerEventBusGroot;
    @Comparable(type = 13)
    public GrootPlayerListenersHelper fbGrootPlayerEventListenersHelper;
    @Comparable(type = 13)
    public Integer videoPlaybackState;
    @Comparable(type = 13)
    public Integer videoPreviewState;
    @Comparable(type = 13)
    public LogContext logContext;
    @Comparable(type = 13)
    public PluginSelectorFactory statePluginSelectorFactory;
    @Comparable(type = 13)
    public EventBusHolder boundRichVideoPlayerEventBus;
    @Comparable(type = 13)
    public InactivePlaybackController boundPlaybackController;
    @Comparable(type = 13)
    public VideoPlaybackStatusProvider videoPlaybackStatusProvider;
    @Comparable(type = 13)
    public VideoControllerBase videoViewController;
    @Comparable(type = 13)
    public TextureViewProvider textureViewProvider;
    @Comparable(type = 13)
    public RichVideoPlayerStateUpdater adBreakOptInMidRollStateChangeSubscriber;
    @Comparable(type = 13)
    public Boolean shouldShowOptInMidRoll;
    @Comparable(type = 13)
    public CoverImageStats grootRenderingValidationDataHolder;

    /** Update 0 sets the playback state, 1 the opt-in mid-roll flag and 2 the preview state. */
    @Override
    public void applyStateUpdate(PendingStateUpdate update) {
        switch (update.type) {
            case 0:
                this.videoPlaybackState = (Integer) update.values[0];
                break;
            case 1:
                this.shouldShowOptInMidRoll = (Boolean) update.values[0];
                break;
            case 2:
                this.videoPreviewState = (Integer) update.values[0];
                break;
            default:
                break;
        }
    }
}
