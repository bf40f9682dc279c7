/*
 * Applies one DIAL event to the VideoDialManager of the listener it was built with.
 * DialComm.notifyEvent queues one of these per registered listener on the comm's background
 * executor. Session events replace the current session, volume and player-state events update
 * fields of the current session, and disconnect events clear the session. A change is announced by
 * posting a notifier runnable to the main-thread executor, and only when the new value differs
 * from the stored one.
 */
package app.livingroom;

public final class CommEventDispatcher implements Runnable {
  @Override
  public final void run() {
    CommEventListener listener = this.commListener;
    DialEvent event = this.event;
    // These instanceof blocks are separate checks, not an else-if chain, so an event matching
    // several types is handled by every matching block in this order.
    if (event instanceof DialSessionEvent) {
      VideoDialManager manager = listener.manager;
      String input = ((DialSessionEvent) event).sessionData;
      // With no current session, the app name comes from the TV's data alone.
      DialSession current = manager.currentSession;
      DialSession session =
          ((DialSessionFactory) ServiceLocator.getService(1, 33139, manager.injector))
              .createSession(input, current == null ? null : current.appName, manager.sessionId);

      // A null result from createSession leaves the current session as it was instead of clearing
      // it.
      if (session != null) {
        VideoDialManager.setCurrentSession(manager, session);
      }
    }

    if (event instanceof DialVolumeEvent) {
      VideoDialManager manager = listener.manager;
      double volume = ((DialVolumeEvent) event).volume;
      DialSession session = manager.currentSession;
      if (session != null) {
        // Volume is stored in thousandths, truncated toward zero, so 0.4567 becomes 456. A change
        // smaller than one step leaves the stored value equal, and no notifier is posted.
        int value = (int) (1000.0 * volume);
        if (session.volume != value) {
          session.volume = value;
          ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, manager.injector))
              .post(new VolumeChangedRunnable(manager));
        }
      }
    }

    if (event instanceof DialDisconnectEvent) {
      VideoDialManager.setCurrentSession(listener.manager, null);
    }

    if (event instanceof DialPlayerStateEvent) {
      VideoDialManager manager = listener.manager;
      DialPlayerStateEvent stateEvent = (DialPlayerStateEvent) event;
      double position = stateEvent.position;
      DialSession session = manager.currentSession;
      if (session != null) {
        // Position is scaled the same way, so 12.3456 becomes 12345. The reporter call below uses
        // its own long conversion of position times 1000.
        int value = (int) (1000.0 * position);
        if (session.position != value) {
          session.position = value;
          ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, manager.injector))
              .post(new PositionChangedRunnable(manager));
        }
      }

      String playerState = stateEvent.state;
      // A null state string, or any string other than the four matched here, maps to UNKNOWN.
      Integer newState;
      if (playerState != null) {
        if ("play".equals(playerState)) {
          newState = VisibilityState2.PLAYING;
        } else if ("paused".equals(playerState)) {
          newState = VisibilityState2.CONNECTED;
        } else if ("buffering".equals(playerState)) {
          newState = VisibilityState2.NONE;
        } else if ("idle".equals(playerState)) {
          newState = VisibilityState2.STARTED;
        } else {
          newState = VisibilityState2.UNKNOWN;
        }
      } else {
        newState = VisibilityState2.UNKNOWN;
      }

      // Listeners are notified only when the mapped state changes. The position report below still
      // runs for every player-state event.
      if (manager.playerState != newState) {
        manager.playerState = newState;
        ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, manager.injector))
            .post(new PlayerStateChangedRunnable(manager));
      }

      ((PlaybackReporter) ServiceLocator.getService(4, 33145, manager.injector))
          .reportPosition(manager.lastEventTime, (long) (stateEvent.position * 1000.0));
    }
  }
  public final CommEventListener commListener;
  public final DialEvent event;
  public static final String __redex_internal_original_name =
      "com.facebook.video.tv.dial.comms.VideoDialCommBase$1";

  public CommEventDispatcher(
      CommEventListener commListener, DialEvent event) {
    this.commListener = commListener;
    this.event = event;
  }
}
