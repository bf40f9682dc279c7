/*
 * On focus loss, shows the error on the controller's fragment when its input is invalid and hides
 * the error otherwise.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

public final class ExpiryFocusListener implements View.OnFocusChangeListener {
public final EditFormFragment host;

public ExpiryFocusListener(EditFormFragment host) {
this.host = host;
}

@Override
public final void onFocusChange(View view, boolean hasFocus) {
EditFormFragment fragment;
if (!hasFocus) {
EditFormController controller = this.host.controller;
// A null controller.fragment throws NullPointerException here; focus gain does nothing.
Preconditions.checkNotNull(controller.fragment);
fragment = controller.fragment;
fragment.setErrorShown(fragment.isInputValid() ^ true);
}

}
}
