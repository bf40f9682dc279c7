/*
 * Carries an edited EditText and its current text to an update handler.
 */
package app.livingroom;

import android.widget.EditText;

public final class EditTextEvent {
  public EditText editText;
  public String text;
}
