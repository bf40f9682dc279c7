/*
 * Requests focus on the EditText of a TextEditorKeyboardListener. That listener posts it to the
 * EditText after it repositions the container.
 */
package app.livingroom;

public final class RequestFocusRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.sticker.editable.util.InspirationEditableStickerUtil$5$1";

  public final TextEditorKeyboardListener parent;

  public RequestFocusRunnable(TextEditorKeyboardListener listener) {
    this.parent = listener;
  }

  @Override
  public final void run() {
    parent.editText.requestFocus();
  }
}
