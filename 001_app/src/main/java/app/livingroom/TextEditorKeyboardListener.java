/*
 * Repositions the text editor container whenever the keyboard height changes, then focuses the
 * editor and refreshes the keyboard controller. It takes the screen height from a config service
 * and subtracts the keyboard height, a margin dimension and the anchor's height. Half of what
 * remains becomes the container's top margin.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public final class TextEditorKeyboardListener implements KeyboardHeightCallback {

  public final InspirationEditableStickerUtil host;
  public final View container;
  public final int marginRes;
  public final View anchorView;
  public final EditText editText;

  public TextEditorKeyboardListener(
      InspirationEditableStickerUtil host,
      View container,
      int marginRes,
      View anchorView,
      EditText editText) {
    this.host = host;
    this.container = container;
    this.marginRes = marginRes;
    this.anchorView = anchorView;
    this.editText = editText;
  }

  @Override
  public final void onKeyboardHeightChanged(int keyboardHeight) {
    final int screenHeight = ((Config2) ServiceLocator.getService(0, 18066, host.injector)).getScreenHeight();

    // Calculate the top margin of the container such that it is vertically centered within
    // the remaining visible screen height.
    final int marginTop =
        (screenHeight - keyboardHeight - container.getResources().getDimensionPixelSize(marginRes)
            - anchorView.getHeight()) >> 1;

    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
    // Replaces all four margins, setting left, right and bottom to 0.
    params.setMargins(0, marginTop, 0, 0);
    container.setLayoutParams(params);

    // Focus is requested later, from the EditText's message queue, through RequestFocusRunnable.
    editText.post(new RequestFocusRunnable(this));
    ((KeyboardController) ServiceLocator.getService(
        3, 49242, host.injector))
        .refresh();
  }
}
