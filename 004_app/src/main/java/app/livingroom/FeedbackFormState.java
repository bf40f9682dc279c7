/*
 * Litho state for the appeal form: draft text, a submitted flag, and a spinner flag for an
 * in-flight request.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class FeedbackFormState extends StateContainer {
  @Comparable(type = 13)
  public String feedback;
  @Comparable(type = 3)
  public boolean isFeedbackSubmitted;
  @Comparable(type = 3)
  public boolean showProgressSpinner;

  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    StateValue stateValue;
    switch (stateUpdate.type) {
      // Type 0 only ever sets isFeedbackSubmitted to true; no update type here resets it.
      case 0:
        stateValue = new BasicStateValue();
        stateValue.set(this.isFeedbackSubmitted);
        stateValue.set(true);
        this.isFeedbackSubmitted = ((Boolean) stateValue.value).booleanValue();
        return;
      case 1:
        stateValue = new BasicStateValue();
        stateValue.set(this.showProgressSpinner);
        // Type 1 takes its value from params[0], so the update must carry a Boolean as its first
        // parameter or the cast fails.
        stateValue.set(((Boolean) params[0]).booleanValue());
        this.showProgressSpinner = ((Boolean) stateValue.value).booleanValue();
        return;
      default:
        return;
    }
  }
}
