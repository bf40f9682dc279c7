package app.livingroom;

import android.view.View;

import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;
import com.google.common.base.Preconditions;

import java.util.Set;

// Tells the guest plugin when the call's connection state has changed
public final class LiveWithGuestParticipantUpdater implements Runnable {
  public final ParticipantSet participants;
  /** The id of the call whose connection changed. */
  public final String callId;
  public final CallState callState;

  public LiveWithGuestParticipantUpdater(
      final ParticipantSet participants, final String callId, final CallState callState) {
    this.participants = participants;
    this.callId = callId;
    this.callState = callState;
  }

  @Override
  public void run() {
    // Every engine is checked for a controller of this call id; engines without one are skipped.
    for (final WebrtcEngine engine : (Set<WebrtcEngine>) participants.members) {
      final CallState callState = this.callState;
      WebrtcEngine.verifyThread();
      final LiveWithGuestRtcController controller =
          WebrtcEngine.findController(engine, callId);
      if (controller != null) {
        final boolean newCallConnected = callState.connected;
        final LiveWithGuestPluginHolder pluginHolder = controller.pluginHolder;
        // Only a change of connection state triggers callbacks, so rerunning with the same state
        // does nothing.
        if (pluginHolder != null
            && controller.connected != newCallConnected) { // check connection state changed
          final LiveWithGuestPlugin plugin = pluginHolder.plugin;
          if (newCallConnected) {
            LiveWithGuestPlugin.logCallDebug(plugin, "onCallConnected");
            LiveWithGuestPlugin.logFacecastEvent(
                plugin, "facecastwith_guest_connected_to_mws", null);
            final LiveWithGuestRtcController rtcController = plugin.controller;
            // The bitrate is raised only when callStatus is 2 and an RTC controller exists.
            if (rtcController != null && plugin.callStatus == 2) {
              rtcController
                  .rtcEngine
                  .setBitrate(1000000);
            }
            // Without an event bus the plugin's controller is suspended and CONNECTED is never
            // dispatched, so guestFlags and the preview stay untouched.
            if (plugin.eventBus == null) {
              DebugLog.error("LiveWithGuestPlugin", "onCallConnected: no event bus");
              final LiveWithGuestRtcController ctrl = plugin.controller;
              if (ctrl != null) {
                ctrl.setSuspended(true);
              }
            } else {
              LiveWithGuestPlugin.dispatchEvent(
                  plugin,
                  new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.CONNECTED));
              final LiveWithGuestEventBusState flags = plugin.guestFlags;
              Preconditions.checkNotNull(flags);
              flags.connected = true;
              final LiveWithGuestView guestView = plugin.guestView;
              if (guestView != null) {
                // ACCEPT_CALL leaves the preview visible at alpha 0; it becomes opaque only once
                // connected.
                guestView.previewRenderer.setVisibility(View.VISIBLE);
                guestView.previewRenderer.setAlpha(1.0f);
              }
            }
          } else {
            LiveWithGuestPlugin.dispatchEvent(
                plugin,
                new LiveWithGuestStateChangeEvent(LiveWithGuestStateType.DISCONNECTED));
          }
        }
        // This is stored even when there is no plugin holder, so a holder attached later is
        // notified only of the next change.
        controller.connected = newCallConnected;
      }
    }
  }
}
