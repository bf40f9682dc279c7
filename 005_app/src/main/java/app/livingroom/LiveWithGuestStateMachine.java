package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.Set;

/* Tracks the guest's call state and only adopts a new state when the transition table allows it. Pause and
   audio-focus loss are tracked independently, so leaving one of them keeps the other. */
public final class LiveWithGuestStateMachine {

  public static final String TAG = "LiveWithGuestStateMachine";

  /* Legal transitions from each state. */
  public static final ImmutableMap<LiveWithGuestState, Set<LiveWithGuestState>>
      VALID_TRANSITIONS =
          ImmutableMap
              .<
                  LiveWithGuestState, /* source */
                  Set<LiveWithGuestState> /* destinations */>
                  /* @formatter:off */
                  builder()
                  .put(LiveWithGuestState.INVITED, SetFactory.of(LiveWithGuestState.PREPARING, LiveWithGuestState.ENDING, LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.PREPARING, SetFactory.of(LiveWithGuestState.CONNECTING, LiveWithGuestState.ENDING, LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.CONNECTING, SetFactory.of(LiveWithGuestState.CONNECTED, LiveWithGuestState.ENDING, LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.CONNECTED, SetFactory.of(LiveWithGuestState.ONGOING, LiveWithGuestState.ENDING, LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.ONGOING, SetFactory.of(LiveWithGuestState.PAUSED, LiveWithGuestState.AUDIO_FOCUS_LOST, LiveWithGuestState.ENDING,
                      LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.PAUSED, SetFactory.of(LiveWithGuestState.ONGOING, LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST,
                      LiveWithGuestState.ENDING, LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.AUDIO_FOCUS_LOST, SetFactory.of(LiveWithGuestState.ONGOING, LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST,
                      LiveWithGuestState.ENDING, LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST, SetFactory.of(LiveWithGuestState.PAUSED, LiveWithGuestState.AUDIO_FOCUS_LOST,
                      LiveWithGuestState.ENDING, LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.ENDING, SetFactory.of(LiveWithGuestState.DESTROYED))
                  .put(LiveWithGuestState.DESTROYED, /* Terminal state. */ EmptySet.INSTANCE)
                  .build();
  /* @formatter:on */

  public LiveWithGuestState mState = LiveWithGuestState.INVITED;

  /* Applies an event and returns the resulting state. Returns INVALID_TRANSITION (and leaves the state
     unchanged) on an unknown event or one not allowed from the current state, and from DESTROYED which is terminal. */
  public LiveWithGuestState transition(final LiveWithGuestEvent event) {
    // This is checked before the event is mapped, so a destroyed machine logs only this warning
    // and ignores every event, DESTROY included.
    if (mState == LiveWithGuestState.DESTROYED) {
      DebugLog.warn(TAG, "Can't change state once destroyed");
      return LiveWithGuestState.INVALID_TRANSITION;
    }
    final LiveWithGuestState newState;
    switch (event) {
      case ACCEPT:
        newState = LiveWithGuestState.PREPARING;
        break;
      case PREPARED:
        newState = LiveWithGuestState.CONNECTING;
        break;
      case CONNECTED:
        newState = LiveWithGuestState.CONNECTED;
        break;
      case PAUSE_PLAYBACK:
        // Pausing while focus is lost keeps the focus loss. From any other state PAUSED is
        // proposed and the table decides, e.g. PAUSE_PLAYBACK in CONNECTED is rejected.
        newState =
            mState == LiveWithGuestState.AUDIO_FOCUS_LOST
                    || mState == LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST
                ? LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST
                : LiveWithGuestState.PAUSED;
        break;
      case RESUME_PLAYBACK:
        // Resuming from the combined state only clears the pause; focus stays lost.
        newState =
            mState == LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST
                ? LiveWithGuestState.AUDIO_FOCUS_LOST
                : LiveWithGuestState.ONGOING;
        break;
      case LOSE_AUDIO_FOCUS:
        // Losing focus while paused keeps the pause.
        newState =
            mState == LiveWithGuestState.PAUSED
                    || mState == LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST
                ? LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST
                : LiveWithGuestState.AUDIO_FOCUS_LOST;
        break;
      case GAIN_AUDIO_FOCUS:
        // Regaining focus from the combined state only clears the focus loss, leaving PAUSED.
        newState =
            mState == LiveWithGuestState.PAUSED_AND_AUDIO_FOCUS_LOST
                    || mState == LiveWithGuestState.PAUSED
                ? LiveWithGuestState.PAUSED
                : LiveWithGuestState.ONGOING;
        break;
      case LEAVE:
        newState = LiveWithGuestState.ENDING;
        break;
      case DESTROY:
        newState = LiveWithGuestState.DESTROYED;
        break;
      // Events with no mapping propose INVALID_TRANSITION, so the check below rejects them. A null
      // event throws NullPointerException at the switch.
      default:
        DebugLog.warn(TAG, "no transition for event %s", event);
        newState = LiveWithGuestState.INVALID_TRANSITION;
        break;
    }
    // INVALID_TRANSITION is in no destination set, so it is never stored in mState. A state with
    // no table entry gives null and rejects every event.
    final Set<LiveWithGuestState> destinations = VALID_TRANSITIONS.get(mState);
    if (destinations != null && destinations.contains(newState)) {
      mState = newState;
      return newState;
    } else {
      DebugLog.warn(
          TAG, "invalid state transition from %s to %s for event %s", mState, newState, event);
      return LiveWithGuestState.INVALID_TRANSITION;
    }
  }
}
