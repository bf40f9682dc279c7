package app.livingroom;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Set;

/**
 * Tracks one break session as a three-step history: previous, current and pending state.
 */
public final class AdBreakStateMachine {
  public volatile int adBreakIndex;
  public AdBreakScrubberState adBreakInfo;

  public volatile AdBreakType adType;
  public boolean isAdComplete;

  public boolean isAdShown;

  public volatile boolean isFinished;
  public boolean isIndicatorShown;
  /** True until the session has played once. */
  public boolean isFirstPlay = true;
  public boolean hasPreRollStarted;
  /** Breaks are cut off for this session: no pre-roll starts on its own. */
  public boolean isCutOff;
  /** A mid-roll is due once the host video plays again. */
  public boolean isMidRollPending;
  public volatile AdBreakState pendingState;
  /** How long, in ms, the countdown before the break runs; 0 until the break is scheduled. */
  public long startTime;
  public AdBreakState previousState;
  public AdBreakState currentState;

  private AdBreakStateMachine2 videoState;

  private AdRegistry sessionTracker;
  private String sessionId;

  public AdBreakStateMachine(
      AdRegistry sessionTracker,
      String sessionId,
      AdBreakState createdState,
      AdBreakStateMachine2 videoState
  ) {
    // All three states start at createdState. adBreakIndex starts at -1 and adType at NONE.
    this.currentState = createdState;
    this.pendingState = createdState;
    this.previousState = createdState;
    this.adType = AdBreakType.NONE;
    this.sessionTracker = sessionTracker;
    this.sessionId = sessionId;
    this.adBreakIndex = -1;
    this.isAdShown = false;
    this.isAdComplete = false;
    this.isIndicatorShown = false;
    this.videoState = videoState;
    this.isFinished = false;
  }

  /** Where the session's ad break runs in the video, or null before its break is known. */
  public final GraphQLInstreamPlacement getPlacement() {
    AdBreakScrubberState info = this.adBreakInfo;
    GQLTypeModelWTreeShape1S0000000 adBreak = info != null ? info.adBreak : null;
    return adBreak != null ? adBreak.AI0() : null;
  }

  /**
   * Shifts the history: current becomes previous, pending becomes current, and state becomes
   * pending. For example, (A,B,C) then D gives (B,C,D).
   */
  public final void transitionTo(AdBreakState state) {
    this.previousState = this.currentState;
    this.currentState = this.pendingState;
    this.pendingState = state;
    // After the shift, the session joins activeSessionIds while pending is AD_BREAK. It is removed
    // when isSuspended holds.
    if (isInAdBreak()) {
      this.sessionTracker.activeSessionIds.add(this.sessionId);
    }

    if (isSuspended()) {
      this.sessionTracker.activeSessionIds.remove(this.sessionId);
    }

    // Observers get the shifted current and pending states; previousState is never reported.
    AdBreakState fromState = this.currentState;
    AdBreakState toState = this.pendingState;
    PlayerOrigin playerOrigin = videoState.getPlayerOrigin();
    PlayerType playerType = videoState.playerType;
    // notify every registered observer of the transition
    for (AdBreakStateObserver observer : (Set<AdBreakStateObserver>) ServiceLocator.get(0, 41323, this.sessionTracker.injector)) {
      observer.onStateChanged(this.sessionId, fromState, toState, playerOrigin, playerType);
    }
  }

  /** Whether the break's ads have all played. */
  public final boolean isCompleted() {
    return this.isAdComplete;
  }

  /** The state it last moved to. */
  public final AdBreakState getState() {
    return this.pendingState;
  }

  public final boolean isSuspended() {
    // True only when current is AD_BREAK, TRANSITION, POST_HIDE_AD or POST_CLICK_TO_EXPERIENCE and
    // pending is a non-ad state.
    if ((this.currentState == AdBreakState.AD_BREAK || this.currentState == AdBreakState.TRANSITION || this.currentState == AdBreakState.POST_HIDE_AD || this.currentState == AdBreakState.POST_CLICK_TO_EXPERIENCE) && AdBreakState.isNonAdState(this.pendingState)) {
      return true;
    }

    return false;
  }

  public final boolean isInAdBreak() {
    return this.pendingState == AdBreakState.AD_BREAK;
  }

  /** The countdown before a break runs while the break's ads are being fetched. */
  public final boolean isCountingDown() {
    return this.pendingState == AdBreakState.WAIT_FOR_FETCHING_AD_BREAK;
  }
}
