package app.livingroom;

import android.app.Activity;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.facebook.webrtc.models.FbWebrtcDataMessageBody;
import com.facebook.webrtc.models.FbWebrtcDataMessageHeader;
import com.facebook.webrtc.models.FbWebrtcParticipantInfo;

import java.nio.charset.Charset;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/* The LiveWithGuestPlugin's subscriber class. */
public final class LiveWithGuestEventHandler extends VideoPlayerEventSubscriber {
  public final LiveWithGuestPlugin plugin;

  /** Turns off the variant capture sizes of a live-with preview when false. */
  private static final long CAPTURE_SIZE_VARIANT = "live_with_capture_size_variant".hashCode();

  public LiveWithGuestEventHandler(final LiveWithGuestPlugin plugin) {
    super();
    this.plugin = plugin;
  }

  @Override
  public Class getEventClass() {
    return LiveWithGuestStateChangeEvent.class;
  }

  @Override
  public void handleEvent(final Event event) {
    final LiveWithGuestStateChangeEvent stateChangeEvent = (LiveWithGuestStateChangeEvent) event;
    LiveWithGuestPlugin.logCallDebug(plugin, "HandleEvent: %s", stateChangeEvent.type);
    switch (stateChangeEvent.type) {
      case ACCEPT_CALL:
        {
          LiveWithGuestPlugin.logCallDebug(plugin, "acceptCall");
          // Both the RTC controller and guestFlags are required; otherwise ACCEPT_FAILED is
          // dispatched and no view, session or state is touched.
          if (plugin.controller == null || plugin.guestFlags == null) {
            LiveWithGuestPlugin.dispatchEvent(
                plugin, new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.ACCEPT_FAILED));
            break;
          }
          LiveWithGuestPlugin.logCallDebug(plugin, "inflateLiveWithView");
          // The guest view is created once and reused by later accepts.
          if (plugin.guestView == null) {
            plugin.guestView = new LiveWithGuestView(plugin.getContext(), null, 0);
          }
          final LiveWithGuestView guestView = plugin.guestView;
          final RtcRendererView renderer = guestView.previewRenderer;
          // The preview session is created once; a later accept only repoints it at the current
          // view's renderer.
          if (plugin.previewController == null) {
            final LiveWithGuestWindowHolder callFactory = plugin.callFactory;
            final Display display = callFactory.windowManager.getDefaultDisplay();
            final int rotation = display.getRotation();
            final ExperimentConfig10 captureCfg =
                (ExperimentConfig10) ServiceLocator.getService(0, 25315, callFactory.featureHolder);
            // Landscape means the display is rotated 90 or 270 degrees.
            final boolean isLandscape = rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
            // The variant's sizes are used unless the config turns the variant off.
            final boolean variantEnabled = captureCfg.config.getBoolean(CAPTURE_SIZE_VARIANT, true);
            // Width and height are each read from one of four config keys, chosen by variant and
            // orientation, and narrowed from long to int.
            final ImageDimensions size =
                new ImageDimensions(
                    (int)
                        captureCfg.config.getLong(
                            variantEnabled
                                ? (isLandscape ? 568108211308488L : 568108211570636L)
                                : (isLandscape ? 568108211374025L : 568108211636173L)),
                    (int)
                        captureCfg.config.getLong(
                            variantEnabled
                                ? (isLandscape ? 568108211177414L : 568108211439562L)
                                : (isLandscape ? 568108211242951L : 568108211505099L)));
            plugin.previewController =
                new LiveWithGuestCallSession(
                    callFactory.provider, renderer, size);
          } else {
            LiveWithGuestCallSession.log(plugin.previewController, "setPreviewView");
            plugin.previewController.previewRenderer = renderer;
          }
          plugin.reattach(guestView);

          // Records whether the video was playing at the moment the call was accepted.
          plugin.shouldReportEnd = plugin.richVideoPlayer.isPlaying();

          /* Accept the call on the controller and set up audio and video */
          final LiveWithGuestRtcController rtcController = plugin.controller;
          final LiveWithGuestCallSession callSession = plugin.previewController;
          final View hostView = plugin.getHostView();
          final int layoutType = plugin.callStatus;
          // audioOnly is fixed false and only feeds log lines.
          final Boolean audioOnly = false;
          rtcController.logDebug(
              "LiveWithGuestController",
              "acceptCall() state %s audioOnly %b layoutType %d",
              rtcController.stateMachine.mState,
              audioOnly,
              layoutType);
          // A rejected ACCEPT, e.g. a second accept while PREPARING, skips all audio, video and
          // renderer setup, but the layout code below still runs.
          final LiveWithGuestState newState =
              rtcController.stateMachine.transition(LiveWithGuestEvent.ACCEPT);
          if (newState != LiveWithGuestState.INVALID_TRANSITION) {
            rtcController.logDebug("LiveWithGuestController", "acceptCall() new state %s", newState);
            final LiveWithCallResources callResources = rtcController.callResources;
            callResources.acquire();
            callResources.register();
            rtcController.logDebug("LiveWithGuestController", "setSpeakerOn(true)");
            rtcController.rtcEngine.setSpeakerOn(true);
            rtcController.logDebug("LiveWithGuestController", "configureAudio(true)");
            rtcController.rtcEngine.configureAudio(true);
            // A non-null videoSession means video is already configured; this guard keeps a second
            // engine from being built.
            if (rtcController.videoSession != null) {
              rtcController.logDebug(
                  "LiveWithGuestController", "Configure video called with video already configured");
            } else {
              rtcController.logDebug("LiveWithGuestController", "configureVideo");
              callSession.callController = rtcController;
              callSession.layoutType = layoutType;
              LiveWithGuestCallSession.log(callSession, "onCallStarted audioOnly %b", audioOnly);
              ((QuickPerformanceLogger) ServiceLocator.getService(3, 41587, callSession.injectorContext))
                  .markerStart(13893633);
              ((QuickPerformanceLogger) ServiceLocator.getService(3, 41587, callSession.injectorContext))
                  .markerTag(13893633, "camera_core");
              // The same orientation goes to the full engine's constructor and, for both engines,
              // to setDisplayOrientation after resume.
              final int orientation = LiveWithGuestCallSession.getCameraOrientation(callSession);
              final VideoEngine videoEngine = new PreviewVideoEngine(callSession.cameraId, orientation);
              // The listener is attached and the preview size set before resume(); preview view
              // and orientation follow it.
              callSession.videoEngine = videoEngine;
              videoEngine.setListener(callSession);
              final VideoEngine engine = callSession.videoEngine;
              final ImageDimensions previewSize = callSession.previewSize;
              engine.setPreviewSize(previewSize.width, previewSize.height);
              engine.resume();
              callSession.videoEngine.setPreviewView(callSession.previewRenderer);
              callSession.videoEngine.setDisplayOrientation(orientation);
              // The session is marked configured only after the engine is running, so the guard
              // above skips setup on the next accept.
              callSession.videoConfigured = true;
              rtcController.videoSession = callSession;
              rtcController.logDebug("LiveWithGuestController", "configureVideo(true)");
              rtcController.rtcEngine.configureVideo(true);
              rtcController.logDebug("LiveWithGuestController", "setEnableLocalMediaChannels(false)");
              rtcController.rtcEngine.setEnableLocalMediaChannels(false);
            }
            final boolean isHost = rtcController.isHost;
            final String peerId;
            // Only a guest has a peer; the host registers no renderer view.
            if (isHost) {
              peerId = null;
            } else {
              peerId = rtcController.callInfo.peerId;
            }
            if (!isHost) {
              // The host view is stored for the peer either way; it is bound to the engine now
              // only if the peer already has a video stream.
              rtcController.rendererViews.put(peerId, hostView);
              final FbWebrtcParticipantInfo info =
                  (FbWebrtcParticipantInfo) rtcController.callInfo.participants.get(peerId);
              if (info != null && info.videoStream.isPresent()) {
                rtcController.logDebug("BaseLiveRtcController", "setRendererWindow %s %s", peerId, hostView);
                rtcController.rtcEngine.setRendererWindow(peerId, hostView);
              }
            }
          }

          /* Lay out the renderers for the current mode */
          final LiveWithGuestView layoutView = plugin.guestView;
          // Layout mode 0 is used when audio-only, 1 otherwise.
          final int layoutMode = plugin.isAudioOnly ? 0 : 1;
          final boolean backPressEnabled = plugin.guestFlags.backPressEnabled;
          // Layout params are only reapplied when the mode changes; each params object is built
          // lazily once and reused.
          if (layoutView.layoutMode != layoutMode) {
            layoutView.layoutMode = layoutMode;
            switch (layoutMode) {
              case 0:
                // In audio-only mode the main renderer sits left of and the preview right of the
                // same anchor view.
                if (layoutView.sideBySideMainParams == null) {
                  layoutView.sideBySideMainParams = new GuestLayoutParams(-1, -1);
                  layoutView.sideBySideMainParams.addRule(RelativeLayout.LEFT_OF, 2131300696);
                }
                if (layoutView.sideBySidePreviewParams == null) {
                  layoutView.sideBySidePreviewParams = new GuestLayoutParams(-1, -1);
                  layoutView.sideBySidePreviewParams.addRule(RelativeLayout.RIGHT_OF, 2131300696);
                }
                layoutView.mainRenderer.setLayoutParams(layoutView.sideBySideMainParams);
                layoutView.previewContainer.setLayoutParams(layoutView.sideBySidePreviewParams);
                break;
              case 1:
                // With back press enabled the video layout stacks main above and preview below an
                // anchor; otherwise it is picture-in-picture.
                if (backPressEnabled) {
                  if (layoutView.stackedMainParams == null) {
                    layoutView.stackedMainParams = new GuestLayoutParams(-1, -1);
                    layoutView.stackedMainParams.addRule(RelativeLayout.ABOVE, 2131300723);
                  }
                  if (layoutView.stackedPreviewParams == null) {
                    layoutView.stackedPreviewParams = new GuestLayoutParams(-1, -1);
                    layoutView.stackedPreviewParams.addRule(RelativeLayout.BELOW, 2131300723);
                  }
                  layoutView.mainRenderer.setLayoutParams(layoutView.stackedMainParams);
                  layoutView.previewContainer.setLayoutParams(layoutView.stackedPreviewParams);
                  // Leaves the switch so the picture-in-picture params are not applied over the
                  // stacked ones.
                  break;
                }
                // Picture-in-picture keeps the main renderer full size, with a small preview sized
                // and margined from dimension resources.
                if (layoutView.pipMainParams == null) {
                  layoutView.pipMainParams = new GuestLayoutParams(-1, -1);
                }
                if (layoutView.pipPreviewParams == null) {
                  layoutView.pipPreviewParams =
                      new GuestLayoutParams(
                          layoutView.getResources().getDimensionPixelSize(2132082779),
                          layoutView.getResources().getDimensionPixelSize(2132082692));
                  layoutView.pipPreviewParams.setMarginEnd(
                      layoutView.getResources().getDimensionPixelSize(2132082719));
                  // RIGHT and END are both set; END follows the layout direction.
                  layoutView.pipPreviewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                  layoutView.pipPreviewParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                  layoutView.pipPreviewParams.addRule(RelativeLayout.BELOW, 2131300658);
                }
                layoutView.mainRenderer.setLayoutParams(layoutView.pipMainParams);
                layoutView.previewContainer.setLayoutParams(layoutView.pipPreviewParams);
                break;
              default:
                break;
            }
          }

          final LiveWithGuestView intialView = plugin.guestView;
          // The main renderer starts invisible, with its redraw time reset before the one-shot
          // redraw listener is attached.
          intialView.mainRenderer.setVisibility(View.INVISIBLE);
          intialView.mainRenderer.resetLastRedrawTime();
          intialView.mainRenderer.setOneShotReDrawListener(new OneShotRedrawListener(intialView));

          intialView.previewRenderer.setVisibility(View.VISIBLE);
          // The preview is laid out but transparent; the participant updater sets alpha to 1 once
          // the call connects.
          intialView.previewRenderer.setAlpha(0.0f);
          // The orientation is locked for the call: mode 2 audio only, 1 video.
          if (plugin.isAudioOnly) {
            plugin.audioRouteManager.addLock(plugin, 2);
          } else {
            plugin.audioRouteManager.addLock(plugin, 1);
          }

          // This is logged even when the ACCEPT transition was rejected.
          LiveWithGuestPlugin.logFacecastEvent(
              plugin, "facecastwith_accepted_invitation", "facecastwith_video_mode");
          plugin.liveWithAnalytics.logEvent(InviteFunnelLogger.ACCEPT_INVITE);
          break;
        }
      case LEAVE_CALL:
      case LEAVE_AND_COME_BACK_CALL:
        // Both leave variants hang up the same way.
        LiveWithGuestPlugin.hangUp(plugin);
        break;
      case TOGGLE_PIP:
        final LiveWithGuestView guestView = plugin.guestView;
        if (guestView != null) {
          guestView.swapViews();
        }
        break;
      case TOGGLE_PIP_CAM_ROTATE:
        LiveWithGuestPlugin.logCallDebug(plugin, "onClickedPipRotateButton");
        final LiveWithGuestCallSession session = plugin.previewController;
        if (session != null) {
          LiveWithGuestCallSession.log(session, "switchCamera");
          // XOR with 1 toggles the id between 0 and 1, e.g. 0 becomes 1 and 1 becomes 0.
          session.cameraId = 1 ^ session.cameraId;
          session.videoEngine.switchCamera();
        }
        break;
      case ON_BACK_PRESSED:
        /* Without back press handling the call is ended instead */
        if (plugin.guestFlags != null && plugin.guestFlags.backPressEnabled) {
          plugin.onBackPressed();
        } else {
          LiveWithGuestPlugin.hangUp(plugin);
        }
        break;
      case DECLINE_CALL:
        {
          final String declineReason = stateChangeEvent.command;
          LiveWithGuestPlugin.logCallDebug(plugin, "rejectCall");
          final LiveWithGuestRtcController rtcController = plugin.controller;
          // With no controller nothing is sent, logged or flagged.
          if (rtcController != null) {
            final Activity activity = plugin.hostActivity;

            // The activity is matched by simple class name; inside that activity pendingHangUp is
            // left unset.
            boolean isVideoPlayerActivity =
                activity != null
                    && activity
                        .getClass()
                        .getSimpleName()
                        .equals("DeprecatedFullscreenVideoPlayerActivity");

            if (activity != null && !isVideoPlayerActivity) {
              // This is set before the transition, so it holds even if LEAVE is rejected.
              plugin.pendingHangUp = true;
            }

            rtcController.logDebug(
                "LiveWithGuestController", "ignoreCall() state %s", rtcController.stateMachine.mState);
            // LEAVE proposes ENDING, allowed from every state except ENDING and DESTROYED; if
            // rejected, no message is sent and leave is not called.
            final LiveWithGuestState newState =
                rtcController.stateMachine.transition(LiveWithGuestEvent.LEAVE);
            if (newState != LiveWithGuestState.INVALID_TRANSITION) {
              if (declineReason != null) {
                /* Tell the host why the call was declined */
                final HashSet<String> recipients = new HashSet<>();
                // A guest sends the message to its peer.
                recipients.add(rtcController.isHost ? null : rtcController.callInfo.peerId);
                final FbWebrtcDataMessageHeader header = new FbWebrtcDataMessageHeader(recipients, null);
                String payload = null;
                // The payload is a JSON object with one key, e.g. reason "x" gives
                // {"RTC_REMOTE_COMMAND":"x"}. On JSONException the message is still sent with an
                // empty body.
                try {
                  payload = new JSONObject().put("RTC_REMOTE_COMMAND", declineReason).toString();
                } catch (JSONException e) {
                  DebugLog.e("RtcDataChannelConstants", e.getMessage(), e);
                }
                final byte[] bytes =
                    payload == null ? new byte[0] : payload.getBytes(Charset.forName("UTF-8"));
                final FbWebrtcDataMessageBody body =
                    new FbWebrtcDataMessageBody("live_with_decline_call", bytes);
                rtcController.rtcEngine.sendDataMessage(new FbWebrtcDataMessage(header, body));
              }
              rtcController.logDebug("LiveWithGuestController", "ignoreCall() new state %s", newState);
              rtcController.logDebug("LiveWithGuestController", "leave %s", "Guest ignored incoming call");
              rtcController.rtcEngine.leave(0, "Guest ignored incoming call");
            }

            // Any parse result outside 1 to 5 is logged as decline_response_too_loud. This logging
            // happens even if LEAVE was rejected.
            if (declineReason != null) {
              final String declineType;
              switch (DeclineReasonParser.parse(declineReason)) {
                case 1:
                  declineType = "decline_response_bad_connection";
                  break;
                case 2:
                  declineType = "decline_response_uncomfortable";
                  break;
                case 3:
                  declineType = "decline_response_try_again";
                  break;
                case 4:
                  declineType = "decline_response_refuse_going_live";
                  break;
                case 5:
                  declineType = "decline_no_response";
                  break;
                default:
                  declineType = "decline_response_too_loud";
                  break;
              }
              LiveWithGuestPlugin.logFacecastEvent(
                  plugin, "facecastwith_declined_invitation", declineType);
            } else {
              LiveWithGuestPlugin.logFacecastEvent(plugin, "facecastwith_declined_invitation", null);
            }

            // The funnel event is logged whenever a controller exists, whatever the transition
            // result.
            plugin.liveWithAnalytics.logEvent(InviteFunnelLogger.DECLINE_INVITE);
          }
          break;
        }
      default:
        break;
    }
  }
}
