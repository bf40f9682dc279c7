/*
 * Video player for broadcast playback. While no broadcast host is attached, playVideo only stores
 * the URI. Once a host exists, it builds a data source, looping transient player params and a
 * cover config with this class's caller context, then starts playing as a user action.
 * releasePlayer detaches the playback listener from the host's event bus, drops the host, removes
 * the player listener and clears the player; it does nothing when no host is attached.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;

public class FacecastVideoPlaybackView extends RichVideoPlayer implements CallerContextable {
  public static final String __redex_internal_original_name = "com.facebook.facecast.view.FacecastVideoPlaybackView";
  private static final CallerContext callerContext = CallerContext.A05(FacecastVideoPlaybackView.class);

  public Uri pendingUri;
  public BroadcastHost broadcastHost;
  public PlayerListener playerListener;
  public PlaybackStateListener stateListener;
  /** The end screen the player plays the broadcast on, and the controls it shows there. */
  public EndScreenEnvironment environment;
  public RichVideoPlayerPlugin controlsPlugin;
  public final ActivityCallbacks playbackListener = new PlaybackListenerImpl(this);


  public FacecastVideoPlaybackView(Context context) {
    this(context, null);
  }

  public FacecastVideoPlaybackView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public final void releasePlayer() {
    BroadcastHost host = broadcastHost;
    if (host != null) {
      host.getEventBus().removeListener(this.playbackListener);
      // Nulling the host makes a second releasePlayer call do nothing and sends later playVideo
      // calls to pendingUri.
      broadcastHost = null;
      ((RichVideoPlayer) this).removePlayerListener(this.playerListener);
      ((RichVideoPlayer)this).clearPlayer();
    }
  }

  public final void playVideo(Uri uri) {
    if (broadcastHost == null) {
      // Without a host the call only records the URI, and a later call overwrites an earlier one.
      pendingUri = uri;
    } else {
      ((RichVideoPlayer)this).setPlayerOrigin(PlayerOrigin.FACECAST);

      VideoDataSourceBuilder sourceBuilder = new VideoDataSourceBuilder();
      sourceBuilder.uri = uri;
      sourceBuilder.sourceType = 2;
      VideoDataSource source = sourceBuilder.build();

      VideoPlayerParamsBuilder paramsBuilder = VideoPlayerParams.newBuilder();
      paramsBuilder.dataSource = source;
      // Looping makes the clip restart at its end instead of stopping.
      paramsBuilder.looping = true;
      paramsBuilder.isTransient = true;

      CoverPlayerConfigBuilder configBuilder = new CoverPlayerConfigBuilder();
      configBuilder.playerParams = paramsBuilder.buildParams();
      configBuilder.callerContext = callerContext;

      ((RichVideoPlayer)this).setPlayerParams(configBuilder.build());
      ((RichVideoPlayer)this).setPlayingState(true, PlayReason.USER_ACTION);
    }
  }
}
