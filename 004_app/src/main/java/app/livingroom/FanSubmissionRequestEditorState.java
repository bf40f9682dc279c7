package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/** The fan submission request being edited: update 0 sets its title, update 1 its text. */
public final class FanSubmissionRequestEditorState extends StateContainer {
  @Comparable(type = 13)
  public String title;
  @Comparable(type = 13)
  public String text;

  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    if (stateUpdate.type == 0) {
      this.title = (String) stateUpdate.params[0];
    } else if (stateUpdate.type == 1) {
      this.text = (String) stateUpdate.params[0];
    }
  }
}
