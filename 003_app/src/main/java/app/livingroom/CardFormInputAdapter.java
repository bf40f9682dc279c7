/*
 * Field controller adapter whose only working method reads the host's input field text; setText,
 * clearInput and focus changes are ignored.
 */
package app.livingroom;

public final class CardFormInputAdapter implements FieldController {
   public final EditFormFragment formHost;

   public CardFormInputAdapter(EditFormFragment formHost) {
      this.formHost = formHost;
   }

   @Override
   public final void setText(String text) {
   }

   @Override
   public final FieldValue getInputData() {
      EditFormFragment fragment = this.formHost;
      // A new SimpleFieldValue is built on each call, so it carries the field's text at call time.
      return new SimpleFieldValue(fragment.inputField.getInputText());
   }

   @Override
   public final void clearInput() {
   }

   @Override
   public final void onFocusChanged(boolean hasFocus) {
   }
}
