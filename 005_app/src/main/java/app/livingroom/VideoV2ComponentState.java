/*
 * Holds the per-component state that NativeVideoV2Component computes in updateAutoplayState, reads
 * in onCreateLayout and its event handlers, and copies field by field in transferState;
 * applyStateUpdate ignores every update it receives.
 */
package app.livingroom;

import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoV2ComponentState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFeedAutoplayEnabled;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isVisibilityAutoplayEnabled;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PersistentState persistentState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackEligibilityChecker stateAutoplayStateManager;

    public void applyStateUpdate(StateUpdate stateUpdate) {}
}
