/*
 * Holds the text of a comment being typed and whether its submit button is enabled. Updates are
 * applied by switching on the update type, with the new value always taken from params[0].
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

@SuppressWarnings({"unused", "RedundantCast"})
public final class CommentInputComponent extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence commentText;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isSubmitButtonEnabled;

  // The update type picks which field changes. Unknown types return and leave both fields
  // untouched. In case 1, a null params[0] throws when it is unboxed.
  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;
    Object newCommentText;
    switch (stateUpdate.type) {
      case -2147483648:
        // Lazy update: the new comment text is passed as is.
        newCommentText = params[0];
        break;
      case 0:
        {
          StateHolder5 commentTextValue = new BasicStateValue();
          commentTextValue.set(commentText);
          commentTextValue.set((CharSequence) params[0]);
          newCommentText = commentTextValue.value;
          break;
        }
      case 1:
        {
          StateHolder5 enabledValue = new BasicStateValue();
          enabledValue.set(isSubmitButtonEnabled);
          enabledValue.set(((Boolean) params[0]).booleanValue());
          isSubmitButtonEnabled = (Boolean) enabledValue.value;
          return;
        }
      default:
        return;
    }
    // Only the two text cases reach this shared assignment, because case 1 and the default return
    // first.
    commentText = (CharSequence) newCommentText;
  }
}
