/*
 * Focus listener that validates the host's input when the field loses focus and forwards every
 * focus change to the host's validationListener.
 */
package app.livingroom;

import android.view.View;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {

    public final InputControllerFragment host;
    public CardFieldFocusListener(InputControllerFragment inputControllerFragment)  {
      this.host = inputControllerFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
      // Validation runs only on focus loss, before the controller is notified, and the controller
      // is skipped when it is null.
      if(!hasFocus)
      {
        host.validateInput();
      }
      FieldController controller = host.validationListener;
      if(controller!=null)
      {
        controller.onFocusChanged(hasFocus);
      }
    }
  }
