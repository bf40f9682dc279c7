/*
 * Builds one muted, auto-starting, looping rich video player for a media item, cropped to the
 * rectangle given by the left, top, width and height props. buildComponentTree takes three
 * services from the scope made in the constructor, sets the player's props and playback params,
 * and registers a click handler that dispatchEvent matches by id to toggle play and pause. The
 * InitialState created on each build serves as both the player's persistent state and the
 * handler's second parameter, which is how a click reaches the live player. addContextChain and
 * readContextChain hand a ContextChain down to children and read it back.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.annotations.Comparable;
import com.facebook.video.analytics.VideoFeedStoryInfo;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class AdminToolVideoComponent extends Component
{

  @Comparable(type=13)
  public ContextChain contextChain;
  @Comparable(type=3)
  public int height;
  @Comparable(type=3)
  public int width;
  @Comparable(type=3)
  public int top;
  @Comparable(type=3)
  public int left;
  @Comparable(type=13)
  public PlaybackEligibilityChecker autoplayStateManager;
  @Comparable(type=13)
  public GraphQLMedia media;
  @Comparable(type=3)
  public boolean autoPlay;
  public ScopeSnapshot componentScope;

  public AdminToolVideoComponent(Context paramContext)
  {
    super("AdminToolVideoComponent");
    ServiceLocator localFbInjector = ServiceLocator.get(paramContext);
    // The scope is built with 3, and buildComponentTree looks up services at indices 0, 1 and 2
    // through it.
    this.componentScope = new ScopeSnapshot(3, localFbInjector);
  }

  public final Component buildComponentTree(ComponentContext context)
  {
    PlaybackEligibilityChecker autoplayStateManager = this.autoplayStateManager;
    GraphQLMedia media = this.media;
    boolean autoPlay = this.autoPlay;
    int k = this.left;
    int m = this.top;
    int j = this.width;
    int i = this.height;
    ExperimentGate4 experimentGate = (ExperimentGate4)ServiceLocator.getInstance(0, 9823, this.componentScope);
    InlinePluginHelper localInlinePluginHelper = (InlinePluginHelper)ServiceLocator.getInstance(1, 32862, this.componentScope);
    AdminPluginSelectorFactory pluginSelectorFactory = (AdminPluginSelectorFactory)ServiceLocator.getInstance(2, 32817, this.componentScope);
    InitialState initialState = new InitialState();
    
    // Both lists stay null unless the experiment gate is enabled, and the player then receives
    // null plugin lists.
    List<PluginEntry> previewList = null,primaryList = null;
    
    if (experimentGate.isEnabled()) {
      primaryList = localInlinePluginHelper.getPrimaryPlugins();
      previewList = localInlinePluginHelper.getPreviewPlugins();
    }
    
    RichVideoPlayerComponent richPlayer = new RichVideoPlayerComponent(context.androidContext);
    Component currentComponent = context.currentComponent;
    // The player records an owner global key only when a parent component is being built; at the
    // root this step is skipped.
    if (currentComponent != null) {
      ((Component) richPlayer).ownerGlobalKey = currentComponent.globalKey;
    }
    
    richPlayer.shouldLoop = true;
    richPlayer.backgroundColorRes = 2131099826;
    richPlayer.shouldShowControls = autoPlay;
    richPlayer.shouldShowPreview = true;
    // Toggles playback when the player is clicked
    EventHandler clickHandler = ComponentUtils.createEventHandler(context, -1351902487, new Object[] { context, initialState });
    CommonProps richPlayerLayoutBuilder = Component.A0G(richPlayer);
    richPlayerLayoutBuilder.clickHandler(clickHandler);
    richPlayer.pluginSelectorFactory = pluginSelectorFactory;
    richPlayer.media = media;
    richPlayer.previewPluginsList = previewList;
    richPlayer.primaryPluginsList = primaryList;
    richPlayer.playerDimensions = new MediaSize(j, i, j, i, i);
    richPlayer.persistentState = initialState;
    richPlayer.attachmentProps = null;
    richPlayer.playerOriginType = new PlayerOrigin(PlayerSurface.FB_STORIES_REVIEW_SHEET, "review_sheet_video");
  
    
    // Set video player params
    
    String videoUrl =  media.getPlayableUrl();
    
    VideoPlayerParamsBuilder vppBuilder = new VideoPlayerParamsBuilder();
    VideoDataSourceBuilder vdpBuilder = new VideoDataSourceBuilder();
    RectF videoRect = RectUtils.createRect(k, m, j, i);
    
    // The crop is set only when createRect returns a rect; otherwise the builder keeps its
    // default.
    if(videoRect != null) {
        vdpBuilder.cropRect = videoRect;
    }
    
    vdpBuilder.sourceType = 0;
    vdpBuilder.uri=Uri.parse(videoUrl);
    vppBuilder.dataSource = vdpBuilder.build();
    vppBuilder.autoStart=true;
    vppBuilder.isMuted=true;
    richPlayer.videoPlayerParams = vppBuilder.buildParams();
    
    // Height over width as a float, so 1080 wide by 1920 high gives about 1.78; a zero width gives
    // Infinity or NaN rather than an exception.
    richPlayer.aspectRatio = ((float) i / j);
    richPlayer.videoDisplayedInfo = new VideoCallbacks();
    
    
    richPlayer.videoFeedStoryInfo = new VideoFeedStoryInfo();
    richPlayer.autoplayStateManager = autoplayStateManager;
    
    
    richPlayerLayoutBuilder.flexGrow(1.0f);
    
    return richPlayer;
  }

  public final StateContainer2 addContextChain(ComponentContext paramComponentContext, StateContainer2 paramStateContainer2)
  {
    // The incoming container is copied, not changed, and the new chain names this component with
    // the current contextChain as its parent.
    StateContainer2 localStateContainer2 = StateContainer2.copyOf(paramStateContainer2);
    localStateContainer2.put(ContextChain.class, new ContextChain("p", "AdminToolVideoComponent", this.contextChain));
    return localStateContainer2;
  }

  public final void readContextChain(StateContainer2 paramStateContainer2)
  {
    // A null container leaves contextChain as it was.
    if (paramStateContainer2 != null)
      this.contextChain = ((ContextChain)paramStateContainer2.get(ContextChain.class));
  }
  
  

  public final Object dispatchEvent(EventHandler paramEventHandler, Object paramObject)
  {
      PersistentState currentState;
    // Unlisted ids return null, and error events are passed on with the ComponentContext stored at
    // params[0].
    switch (paramEventHandler.id)
    {
    default:
      return null;
    case -1048037474:
      Component.dispatchErrorEvent((ComponentContext) paramEventHandler.params[0], (ErrorEvent) paramObject);
      return null;
    case -1351902487:
        currentState = (PersistentState) paramEventHandler.params[1];
        
        // Clicks that arrive before the player view or its player exists are ignored.
        if(currentState.getPlayerView()==null)
        return null;
        
        if(currentState.getPlayerView().getRichVideoPlayer()==null)
        return null;
        
        RichVideoPlayer richVideoPlayer = currentState.getPlayerView().getRichVideoPlayer();
        // Playback toggles on the player's current state, with BY_USER as the reason for either
        // call.
        if(richVideoPlayer.isPlaying()) {
            richVideoPlayer.pause(PlayReason.BY_USER);
        } else {
            richVideoPlayer.play(PlayReason.BY_USER);
        }
        return null;
    }
  }
}
