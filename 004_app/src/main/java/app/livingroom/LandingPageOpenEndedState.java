/*
 * Holds the typed answer and caret for LandingPageOpenEndedQuestionComponent and applies its
 * queued updates. Type 0 stores args[0] as writeInResponse, type 1 stores args[0] as
 * cursorPosition, and any other type is ignored.
 */
package app.livingroom;

public final class LandingPageOpenEndedState extends ComponentState {

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int cursorPosition;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String writeInResponse;

  public void applyStateUpdate(PendingStateUpdate stateUpdate) {
    Object[] args = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0: {
        StateHolder5 writeInTextStateValue = new SimpleStateValue();
        writeInTextStateValue.set(writeInResponse);
        writeInTextStateValue.set((String) args[0]);
        writeInResponse = (String) writeInTextStateValue.value;
        return;
      }
      case 1: {
        StateHolder5 cursorPosState = new SimpleStateValue();
        cursorPosState.set(cursorPosition);
        // args[0] must be a non-null Integer here, because it is unboxed with intValue.
        cursorPosState.set(((Integer) args[0]).intValue());
        cursorPosition = (Integer) cursorPosState.value;
        return;
      }
      default:
        return;
    }
  }
}
